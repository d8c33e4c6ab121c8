package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the adapter_alternate_product layout, bound by ProductCardBinding5: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class ProductCardBindingBase2 extends ViewDataBinding {
  @NonNull
  public final LatoTextView addToCartBtn;

  @NonNull
  public final LatoTextView algoliaPrice;

  @NonNull
  public final LatoTextView categoryName;

  @NonNull
  public final LatoTextView drugName;

  @NonNull
  public final ConstraintLayout llNumberPicker;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LatoTextView manufacturerName;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LinearLayout productView;

  @NonNull
  public final LatoTextView rxRequired;

  @NonNull
  public final LatoTextView strikePrice;

  @NonNull
  public final LatoTextView title;


  protected ProductCardBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView addToCartBtn,
      LatoTextView algoliaPrice,
      LatoTextView categoryName,
      LatoTextView drugName,
      ConstraintLayout llNumberPicker,
      LinearLayout rootLayout,
      LatoTextView manufacturerName,
      ImageView productImage,
      LinearLayout productView,
      LatoTextView rxRequired,
      LatoTextView strikePrice,
      LatoTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.algoliaPrice = algoliaPrice;
    this.categoryName = categoryName;
    this.drugName = drugName;
    this.llNumberPicker = llNumberPicker;
    this.rootLayout = rootLayout;
    this.manufacturerName = manufacturerName;
    this.productImage = productImage;
    this.productView = productView;
    this.rxRequired = rxRequired;
    this.strikePrice = strikePrice;
    this.title = title;
  }
}
