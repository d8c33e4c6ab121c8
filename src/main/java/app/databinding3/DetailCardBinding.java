/*
 * Holds final references to the ten views of one bound layout: three LinearLayouts, five text
 * views, an ImageView and a CardView, each assigned once by the protected constructor. The class
 * has no inflate method or bindable variables, so it only carries views that a concrete subclass
 * supplies.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class DetailCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LatoTextView statusText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LatoTextView actionText;

  /**
   * Eight of the ten view arguments are either LinearLayout or the text view type, so the compiler
   * cannot catch two of them passed in swapped order. Each one is stored only in the field of the
   * same name.
   */
  protected DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LatoTextView titleText, LatoTextView descriptionText,
      ImageView iconImage, LatoTextView priceText, LinearLayout contentLayout,
      LinearLayout footerLayout, LatoTextView statusText, CardView cardView,
      LatoTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.statusText = statusText;
    this.cardView = cardView;
    this.actionText = actionText;
  }
}
