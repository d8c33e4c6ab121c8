/*
 * Holds final, typed references to the views of a payment package card: a check box, a recommended
 * flag, a coupon area, price and strike price texts and several labels. Unlike the history detail
 * binding, it declares no view model, getter or setter, and it binds no data itself. Callers or a
 * subclass fill the views through the public fields. A subclass supplies every view once through
 * the protected constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the inflate_payment_package layout, bound by PaymentPackageBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class InflatePaymentPackageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPaymentPackage;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * A plain View, so without a cast only generic properties such as visibility can be changed.
   */
  @NonNull
  public final View recommendedFlag;

  @NonNull
  public final ImageView couponImage;

  /**
   * Two RelativeLayouts come in a row, so their constructor parameters share a type and could be
   * swapped without a compile error.
   */
  @NonNull
  public final RelativeLayout lLayoutCouponChangePackage;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final LinearLayout lLayoutPackageDetails;

  @NonNull
  public final LinearLayout lLayoutPrice;

  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final LatoTextView infoButton;

  @NonNull
  public final LatoTextView offerText;

  @NonNull
  public final LatoTextView actionButton;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView specialityText;

  @NonNull
  public final LatoTextView strikePriceText;

  @NonNull
  public final LatoTextView validText;

  @NonNull
  public final LatoTextView codeText;


  /**
   * Parameters map by position to the field of the same name, in declaration order. The call ends
   * with nine LatoTextView parameters in a row, so a reordered call still compiles but puts, for
   * example, the price text where the strike price text belongs.
   */
  protected InflatePaymentPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPaymentPackage,
      AppCompatCheckBox checkBox,
      View recommendedFlag,
      ImageView couponImage,
      RelativeLayout lLayoutCouponChangePackage,
      RelativeLayout codeLayout,
      LinearLayout lLayoutPackageDetails,
      LinearLayout lLayoutPrice,
      LatoTextView priceText,
      LatoTextView infoButton,
      LatoTextView offerText,
      LatoTextView actionButton,
      LatoTextView titleText,
      LatoTextView specialityText,
      LatoTextView strikePriceText,
      LatoTextView validText,
      LatoTextView codeText) {
    // Runs first, as Java requires, and forwards the binding component, root and local field count
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPaymentPackage = cardPaymentPackage;
    this.checkBox = checkBox;
    this.recommendedFlag = recommendedFlag;
    this.couponImage = couponImage;
    this.lLayoutCouponChangePackage = lLayoutCouponChangePackage;
    this.codeLayout = codeLayout;
    this.lLayoutPackageDetails = lLayoutPackageDetails;
    this.lLayoutPrice = lLayoutPrice;
    this.priceText = priceText;
    this.infoButton = infoButton;
    this.offerText = offerText;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.specialityText = specialityText;
    this.strikePriceText = strikePriceText;
    this.validText = validText;
    this.codeText = codeText;
  }
}
