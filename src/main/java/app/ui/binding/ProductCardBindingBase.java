package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the most_selling_adapter layout, bound by ProductCardBindingImpl: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class ProductCardBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cvMostSelling;

  @NonNull
  public final ImageView imgSellingImage;

  @NonNull
  public final LatoTextView mostSellingPrice;

  @NonNull
  public final LatoTextView mostSellingPriceLabel;

  @NonNull
  public final LatoTextView mostSellingProductName;

  @NonNull
  public final LatoTextView mostSellingStrikePrice;

  @NonNull
  public final LatoTextView mostSellingStrikePriceMrp;

  @NonNull
  public final LinearLayout productQtyPicker;

  @NonNull
  public final LinearLayout qtyPickerLayout;

  @NonNull
  public final LatoTextView stockInfo;

  @NonNull
  public final LatoTextView tvDiscount;


  protected ProductCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      CardView cvMostSelling,
      ImageView imgSellingImage,
      LatoTextView mostSellingPrice,
      LatoTextView mostSellingPriceLabel,
      LatoTextView mostSellingProductName,
      LatoTextView mostSellingStrikePrice,
      LatoTextView mostSellingStrikePriceMrp,
      LinearLayout productQtyPicker,
      LinearLayout qtyPickerLayout,
      LatoTextView stockInfo,
      LatoTextView tvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cvMostSelling = cvMostSelling;
    this.imgSellingImage = imgSellingImage;
    this.mostSellingPrice = mostSellingPrice;
    this.mostSellingPriceLabel = mostSellingPriceLabel;
    this.mostSellingProductName = mostSellingProductName;
    this.mostSellingStrikePrice = mostSellingStrikePrice;
    this.mostSellingStrikePriceMrp = mostSellingStrikePriceMrp;
    this.productQtyPicker = productQtyPicker;
    this.qtyPickerLayout = qtyPickerLayout;
    this.stockInfo = stockInfo;
    this.tvDiscount = tvDiscount;
  }
}
