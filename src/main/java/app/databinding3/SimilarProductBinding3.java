package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the adapter_similar_product layout, bound by SimilarProductItemBinding: one field
 * per view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class SimilarProductBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSimilarDiscount;

  @NonNull
  public final LatoTextView mrpSpSimilarPrice;

  @NonNull
  public final LatoTextView mrpSpSimilarStrikePrice;

  @NonNull
  public final LinearLayout productQtyPicker;

  @NonNull
  public final LinearLayout qtyPickerLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final LatoTextView spSimilarPrice;

  @NonNull
  public final ImageView spSimilarProductImage;

  @NonNull
  public final LatoTextView spSimilarProductName;

  @NonNull
  public final LatoTextView spSimilarStrikePrice;

  @NonNull
  public final LatoTextView stockInfo;


  protected SimilarProductBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSimilarDiscount,
      LatoTextView mrpSpSimilarPrice,
      LatoTextView mrpSpSimilarStrikePrice,
      LinearLayout productQtyPicker,
      LinearLayout qtyPickerLayout,
      CardView card,
      LatoTextView spSimilarPrice,
      ImageView spSimilarProductImage,
      LatoTextView spSimilarProductName,
      LatoTextView spSimilarStrikePrice,
      LatoTextView stockInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSimilarDiscount = llSimilarDiscount;
    this.mrpSpSimilarPrice = mrpSpSimilarPrice;
    this.mrpSpSimilarStrikePrice = mrpSpSimilarStrikePrice;
    this.productQtyPicker = productQtyPicker;
    this.qtyPickerLayout = qtyPickerLayout;
    this.card = card;
    this.spSimilarPrice = spSimilarPrice;
    this.spSimilarProductImage = spSimilarProductImage;
    this.spSimilarProductName = spSimilarProductName;
    this.spSimilarStrikePrice = spSimilarStrikePrice;
    this.stockInfo = stockInfo;
  }
}
