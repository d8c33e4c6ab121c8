package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the best_price_dialog layout, bound by ProductDetailsBinding: one field per view
 * with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class ProductDetailsLayoutBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout bestPriceContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgProductImage;

  @NonNull
  public final RelativeLayout lytProductImage;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final LatoTextView tvDiscount;

  @NonNull
  public final LatoTextView tvDrugName;

  @NonNull
  public final LatoTextView tvMrp;

  @NonNull
  public final LatoTextView tvPrice;

  @NonNull
  public final LatoTextView tvStrikeMrp;

  @NonNull
  public final LatoTextView tvStrikePrice;

  @NonNull
  public final LatoTextView tvTitle;


  protected ProductDetailsLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bestPriceContainer,
      ImageView imgClose,
      ImageView imgProductImage,
      RelativeLayout lytProductImage,
      LinearLayout productLayout,
      LatoTextView tvDiscount,
      LatoTextView tvDrugName,
      LatoTextView tvMrp,
      LatoTextView tvPrice,
      LatoTextView tvStrikeMrp,
      LatoTextView tvStrikePrice,
      LatoTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestPriceContainer = bestPriceContainer;
    this.imgClose = imgClose;
    this.imgProductImage = imgProductImage;
    this.lytProductImage = lytProductImage;
    this.productLayout = productLayout;
    this.tvDiscount = tvDiscount;
    this.tvDrugName = tvDrugName;
    this.tvMrp = tvMrp;
    this.tvPrice = tvPrice;
    this.tvStrikeMrp = tvStrikeMrp;
    this.tvStrikePrice = tvStrikePrice;
    this.tvTitle = tvTitle;
  }
}
