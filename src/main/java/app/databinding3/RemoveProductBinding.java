/*
 * Abstract base binding for the remove-product layout. It holds two cards, a product image, a
 * price frame and four product texts as public final fields. The static inflate methods inflate
 * that layout through the data binding library and cast the result to this type, so the layout's
 * binding class must extend it. The three-argument form supplies the library's default binding
 * component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class RemoveProductBinding extends ViewDataBinding {
  public final CardView firstCard;

  public final CardView secondCard;

  public final ImageView productImage;

  public final FrameLayout priceFrame;

  public final LatoTextView productNameText;

  public final LatoTextView productPriceText;

  public final LatoTextView productQtyText;

  public final LatoTextView productInfoText;

  protected RemoveProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, ImageView productImage, FrameLayout priceFrame,
      LatoTextView productNameText, LatoTextView productPriceText, LatoTextView productQtyText,
      LatoTextView productInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.productImage = productImage;
    this.priceFrame = priceFrame;
    this.productNameText = productNameText;
    this.productPriceText = productPriceText;
    this.productQtyText = productQtyText;
    this.productInfoText = productInfoText;
  }

  /**
   * attachToRoot has its LayoutInflater meaning: when true, the inflated view is added to root.
   */
  public static RemoveProductBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoveProductBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout's binding is of another class.
    return (RemoveProductBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_remove_product, root, attachToRoot, component);
  }
}
