/*
 * Abstract data binding exposing title and subtitle text, an icon, a LinearLayout container and a
 * CardView as public final fields. Each is assigned once by the protected constructor after
 * ViewDataBinding is initialised with the component, root and observable field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SectionHeaderBinding extends ViewDataBinding {
  public final LatoTextView title;

  public final LatoTextView subtitle;

  public final ImageView icon;

  public final LinearLayout container;

  public final CardView card;

  protected SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView title, LatoTextView subtitle, ImageView icon, LinearLayout container,
      CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.container = container;
    this.card = card;
  }
}
