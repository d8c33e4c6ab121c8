/*
 * Keeps final references to the twelve views of an alternate-product card, so adapter code reaches
 * them as fields. AdapterAlternateProductBindingImpl fills a 12-slot array with mapBindings and
 * casts the slots into this constructor's parameters. Nothing here reads or changes the views
 * afterwards.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the adapter_alternate_product layout, bound by AdapterAlternateProductBindingImpl: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class AdapterAlternateProductBinding extends ViewDataBinding {
  /**
   * Filled from slot 11, the view with id add_to_cart_btn.
   */
  @NonNull
  public final LatoTextView selectButton;

  @NonNull
  public final LatoTextView sellingPriceText;

  @NonNull
  public final LatoTextView categoryText;

  @NonNull
  public final LatoTextView nameText;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Slot 0 is the layout root, and the subclass clears its tag before calling setRootTag.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LatoTextView manufacturerText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LinearLayout productView;

  @NonNull
  public final LatoTextView rxBadge;

  @NonNull
  public final LatoTextView mrpText;

  /**
   * Filled from slot 1, the view with id title.
   */
  @NonNull
  public final LatoTextView stockLabel;


  /**
   * Eight parameters share the LatoTextView type, so a swapped argument compiles and binds the
   * wrong view. The subclass passes slots 11, 7, 5, 4, 10, 0, 9, 3, 2, 6, 8, 1 in this order.
   */
  protected AdapterAlternateProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView selectButton,
      LatoTextView sellingPriceText,
      LatoTextView categoryText,
      LatoTextView nameText,
      ConstraintLayout footerLayout,
      LinearLayout rootLayout,
      LatoTextView manufacturerText,
      ImageView productImage,
      LinearLayout productView,
      LatoTextView rxBadge,
      LatoTextView mrpText,
      LatoTextView stockLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectButton = selectButton;
    this.sellingPriceText = sellingPriceText;
    this.categoryText = categoryText;
    this.nameText = nameText;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
    this.manufacturerText = manufacturerText;
    this.productImage = productImage;
    this.productView = productView;
    this.rxBadge = rxBadge;
    this.mrpText = mrpText;
    this.stockLabel = stockLabel;
  }
}
