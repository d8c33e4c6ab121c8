/*
 * Keeps final references to the 25 views of a cart item row, so adapter code reaches them as
 * fields. AdapterCartBindingImpl finds them by id into slots 1 to 25 and casts each slot into this
 * constructor's parameters. The root CardView in slot 0 is kept only in the subclass. This class
 * stores the views and adds no variables, listeners or binding logic.
 */
package app.databinding3;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the adapter_cart layout, bound by AdapterCartBindingImpl: one field per view with an id
 * or a bound expression, in the order the subclass passes them.
 */
public abstract class AdapterCartBinding extends ViewDataBinding {
  /**
   * Taken from slot 6 (cart_adapter_drug_detail), while the next field takes slot 5. The
   * parameters run in alphabetical order of field name, not in slot order.
   */
  @NonNull
  public final LatoTextView cartAdapterDrugDetail;

  @NonNull
  public final LatoTextView cartAdapterDrugName;

  /**
   * Slot 1, not the root. The root CardView is held only by AdapterCartBindingImpl.
   */
  @NonNull
  public final LinearLayout cartAdapterMainLayout;

  @NonNull
  public final LatoTextView cartAdapterManufacturerName;

  @NonNull
  public final ImageView cartAdapterProductImage;

  @NonNull
  public final LinearLayout cartAdapterProductView;

  @NonNull
  public final ImageView cartAdapterRxImage;

  @NonNull
  public final LatoTextView cartAlgoliaPrice;

  @NonNull
  public final LinearLayout cartLlItemQtyPicker;

  /**
   * Filled from slot 8 (cart_mrpAlgoliacartPrice), whereas cartAlgoliaPrice, declared earlier,
   * comes from slot 9.
   */
  @NonNull
  public final LatoTextView cartMrpAlgoliacartPrice;

  @NonNull
  public final LatoTextView cartRemoveProduct;

  @NonNull
  public final LatoTextView cartStockInfo;

  @NonNull
  public final LatoTextView cartTvItemQty;

  /**
   * One of two ConstraintLayout fields, along with minOrderQtyLayout. This one comes from slot 22
   * and the other from slot 16.
   */
  @NonNull
  public final ConstraintLayout clRevertView;

  @NonNull
  public final LatoTextView minOrderQtyKnowMore;

  @NonNull
  public final ConstraintLayout minOrderQtyLayout;

  @NonNull
  public final LatoTextView minOrderQtyText;

  @NonNull
  public final LatoTextView mrpStrikeCartPrice;

  @NonNull
  public final LatoTextView saveForLaterButton;

  @NonNull
  public final LatoTextView stockUnavailabilityMessage;

  @NonNull
  public final LatoTextView strikeCartAdapterPrice;

  @NonNull
  public final LatoTextView tvCartAdapterOriginalProductName;

  @NonNull
  public final LatoTextView tvCartOriginalProductPrice;

  @NonNull
  public final LatoTextView tvTabToRevert;

  @NonNull
  public final LatoTextView viewAlternatives;


  /**
   * The 25 views arrive in alphabetical order of field name, and 18 of them are LatoTextView. A
   * misplaced text argument therefore still compiles and puts a view in the wrong field, so the
   * subclass's cast list has to stay in step with this order.
   */
  protected AdapterCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView cartAdapterDrugDetail,
      LatoTextView cartAdapterDrugName,
      LinearLayout cartAdapterMainLayout,
      LatoTextView cartAdapterManufacturerName,
      ImageView cartAdapterProductImage,
      LinearLayout cartAdapterProductView,
      ImageView cartAdapterRxImage,
      LatoTextView cartAlgoliaPrice,
      LinearLayout cartLlItemQtyPicker,
      LatoTextView cartMrpAlgoliacartPrice,
      LatoTextView cartRemoveProduct,
      LatoTextView cartStockInfo,
      LatoTextView cartTvItemQty,
      ConstraintLayout clRevertView,
      LatoTextView minOrderQtyKnowMore,
      ConstraintLayout minOrderQtyLayout,
      LatoTextView minOrderQtyText,
      LatoTextView mrpStrikeCartPrice,
      LatoTextView saveForLaterButton,
      LatoTextView stockUnavailabilityMessage,
      LatoTextView strikeCartAdapterPrice,
      LatoTextView tvCartAdapterOriginalProductName,
      LatoTextView tvCartOriginalProductPrice,
      LatoTextView tvTabToRevert,
      LatoTextView viewAlternatives) {
    // The subclass passes 0 for _localFieldCount because nothing observable is bound. super must
    // run before the final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartAdapterDrugDetail = cartAdapterDrugDetail;
    this.cartAdapterDrugName = cartAdapterDrugName;
    this.cartAdapterMainLayout = cartAdapterMainLayout;
    this.cartAdapterManufacturerName = cartAdapterManufacturerName;
    this.cartAdapterProductImage = cartAdapterProductImage;
    this.cartAdapterProductView = cartAdapterProductView;
    this.cartAdapterRxImage = cartAdapterRxImage;
    this.cartAlgoliaPrice = cartAlgoliaPrice;
    this.cartLlItemQtyPicker = cartLlItemQtyPicker;
    this.cartMrpAlgoliacartPrice = cartMrpAlgoliacartPrice;
    this.cartRemoveProduct = cartRemoveProduct;
    this.cartStockInfo = cartStockInfo;
    this.cartTvItemQty = cartTvItemQty;
    this.clRevertView = clRevertView;
    this.minOrderQtyKnowMore = minOrderQtyKnowMore;
    this.minOrderQtyLayout = minOrderQtyLayout;
    this.minOrderQtyText = minOrderQtyText;
    this.mrpStrikeCartPrice = mrpStrikeCartPrice;
    this.saveForLaterButton = saveForLaterButton;
    this.stockUnavailabilityMessage = stockUnavailabilityMessage;
    this.strikeCartAdapterPrice = strikeCartAdapterPrice;
    this.tvCartAdapterOriginalProductName = tvCartAdapterOriginalProductName;
    this.tvCartOriginalProductPrice = tvCartOriginalProductPrice;
    this.tvTabToRevert = tvTabToRevert;
    // Every final field must be assigned once in this constructor, or the class does not compile.
    this.viewAlternatives = viewAlternatives;
  }
}
