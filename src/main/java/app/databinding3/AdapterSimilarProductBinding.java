/*
 * Holds eleven final references to the views of one similar-product row, so callers reach them as
 * fields instead of looking them up. The constructor is the only place they are assigned: a
 * subclass passes the views it mapped, and each goes into the field with the parameter's name.
 */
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
public abstract class AdapterSimilarProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout discountBadge;

  @NonNull
  public final LatoTextView priceLabel;

  @NonNull
  public final LatoTextView mrpSpSimilarStrikePrice;

  @NonNull
  public final LinearLayout productQtyPicker;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final CardView clickArea;

  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LatoTextView nameText;

  @NonNull
  public final LatoTextView oldPriceText;

  @NonNull
  public final LatoTextView stockInfo;


  /**
   * Six parameters are LatoTextView and three are LinearLayout, so a call with arguments out of
   * order still compiles but shows, for example, the old price in priceText.
   */
  protected AdapterSimilarProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout discountBadge,
      LatoTextView priceLabel,
      LatoTextView mrpSpSimilarStrikePrice,
      LinearLayout productQtyPicker,
      LinearLayout pickerContainer,
      CardView clickArea,
      LatoTextView priceText,
      ImageView productImage,
      LatoTextView nameText,
      LatoTextView oldPriceText,
      LatoTextView stockInfo) {
    // The base constructor runs first with the subclass's local field count, and the view fields
    // are set only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountBadge = discountBadge;
    this.priceLabel = priceLabel;
    this.mrpSpSimilarStrikePrice = mrpSpSimilarStrikePrice;
    this.productQtyPicker = productQtyPicker;
    this.pickerContainer = pickerContainer;
    this.clickArea = clickArea;
    this.priceText = priceText;
    this.productImage = productImage;
    this.nameText = nameText;
    this.oldPriceText = oldPriceText;
    this.stockInfo = stockInfo;
  }
}
