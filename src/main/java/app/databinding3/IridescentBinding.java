/*
 * Holds final references to two LinearLayouts, an IridescentView and five text views from one
 * bound layout, set once by the protected constructor. The IridescentView is a custom view type,
 * and this class calls nothing on it.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.IridescentView;

public abstract class IridescentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final IridescentView iridescentView;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView subtitleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final LatoTextView oldPriceText;

  @NonNull
  public final LatoTextView discountText;

  /**
   * The five text-view arguments are matched to fields by position only. Passing priceText and
   * oldPriceText in each other's places compiles and leaves the two fields crossed.
   */
  protected IridescentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, IridescentView iridescentView, LatoTextView titleText,
      LatoTextView subtitleText, LinearLayout contentLayout, LatoTextView priceText,
      LatoTextView oldPriceText, LatoTextView discountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iridescentView = iridescentView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
  }
}
