package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * An order block with top and bottom RelativeLayouts, an info layout, a list and four text fields.
 */
public abstract class LayoutCartFeaturedProductsBinding extends ViewDataBinding {
  public final ImageView image;

  public final RelativeLayout topContainer;

  public final LinearLayout infoLayout;

  public final RelativeLayout bottomContainer;

  public final RecyclerView list;

  public final LatoTextView titleText;

  public final LatoTextView subtitle;

  public final LatoTextView priceText;

  public final LatoTextView actionText;

  public final View divider;

  /**
   * topContainer and bottomContainer share a type, as do the four LatoTextView parameters. A swap
   * compiles and can show, for example, the price in titleText.
   */
  protected LayoutCartFeaturedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout topContainer, LinearLayout infoLayout,
      RelativeLayout bottomContainer, RecyclerView list, LatoTextView titleText,
      LatoTextView subtitle, LatoTextView priceText, LatoTextView actionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.topContainer = topContainer;
    this.infoLayout = infoLayout;
    this.bottomContainer = bottomContainer;
    this.list = list;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.priceText = priceText;
    this.actionText = actionText;
    this.divider = divider;
  }
}
