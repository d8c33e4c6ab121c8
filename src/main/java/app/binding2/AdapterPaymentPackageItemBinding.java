package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the adapter_payment_package_item layout, bound by PaymentPackageItemBinding: one
 * field per view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class AdapterPaymentPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardViewPaymentPackage;

  @NonNull
  public final AppCompatCheckBox checkPaymentPackage;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LatoEditText editEnteredCoupon;

  @NonNull
  public final ImageView imgPaymentPackage;

  @NonNull
  public final ImageView imgRecommendedFlag;

  @NonNull
  public final LinearLayout lLayoutEnterCoupon;

  @NonNull
  public final LinearLayout lLayoutPackageDetails;

  @NonNull
  public final LinearLayout lLayoutPrice;

  @NonNull
  public final RelativeLayout rLayoutTopLayout;

  @NonNull
  public final LatoTextView textActualPrice;

  @NonNull
  public final LatoTextView textCheckAndApplyCoupon;

  @NonNull
  public final LatoTextView textCouponDesc;

  @NonNull
  public final LatoTextView textDiscountPrice;

  @NonNull
  public final LatoTextView textInfo;

  @NonNull
  public final LatoTextView textNameCouponCode;

  @NonNull
  public final LatoTextView textPaymentPackageName;

  @NonNull
  public final LatoTextView textSpeciality;

  @NonNull
  public final LatoTextView textStrikePrice;

  @NonNull
  public final LatoTextView textValidMonth;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout toprightLayout;


  protected AdapterPaymentPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardViewPaymentPackage,
      AppCompatCheckBox checkPaymentPackage,
      View divider,
      View divider2,
      LatoEditText editEnteredCoupon,
      ImageView imgPaymentPackage,
      ImageView imgRecommendedFlag,
      LinearLayout lLayoutEnterCoupon,
      LinearLayout lLayoutPackageDetails,
      LinearLayout lLayoutPrice,
      RelativeLayout rLayoutTopLayout,
      LatoTextView textActualPrice,
      LatoTextView textCheckAndApplyCoupon,
      LatoTextView textCouponDesc,
      LatoTextView textDiscountPrice,
      LatoTextView textInfo,
      LatoTextView textNameCouponCode,
      LatoTextView textPaymentPackageName,
      LatoTextView textSpeciality,
      LatoTextView textStrikePrice,
      LatoTextView textValidMonth,
      RelativeLayout topLayout,
      RelativeLayout toprightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPaymentPackage = cardViewPaymentPackage;
    this.checkPaymentPackage = checkPaymentPackage;
    this.divider = divider;
    this.divider2 = divider2;
    this.editEnteredCoupon = editEnteredCoupon;
    this.imgPaymentPackage = imgPaymentPackage;
    this.imgRecommendedFlag = imgRecommendedFlag;
    this.lLayoutEnterCoupon = lLayoutEnterCoupon;
    this.lLayoutPackageDetails = lLayoutPackageDetails;
    this.lLayoutPrice = lLayoutPrice;
    this.rLayoutTopLayout = rLayoutTopLayout;
    this.textActualPrice = textActualPrice;
    this.textCheckAndApplyCoupon = textCheckAndApplyCoupon;
    this.textCouponDesc = textCouponDesc;
    this.textDiscountPrice = textDiscountPrice;
    this.textInfo = textInfo;
    this.textNameCouponCode = textNameCouponCode;
    this.textPaymentPackageName = textPaymentPackageName;
    this.textSpeciality = textSpeciality;
    this.textStrikePrice = textStrikePrice;
    this.textValidMonth = textValidMonth;
    this.topLayout = topLayout;
    this.toprightLayout = toprightLayout;
  }
}
