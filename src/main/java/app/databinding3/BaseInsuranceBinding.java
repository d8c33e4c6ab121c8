package app.databinding3;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the activity_insurance layout, bound by InsuranceBinding: one field per view with
 * an id or a bound expression, in the order the subclass passes them.
 */
public abstract class BaseInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LatoTextView btnPlan;

  @NonNull
  public final MaterialCardView cardInsurance;

  @NonNull
  public final CheckBox ckCheckBox;

  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final ImageView icInsuranceImage;

  @NonNull
  public final View insuranceApiErrorView;

  @NonNull
  public final View insuranceNetworkErrorView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final RecyclerView rvLegalInfo;

  @NonNull
  public final RecyclerView rvOurInsurance;

  @NonNull
  public final LatoTextView tvAgree;

  @NonNull
  public final LatoTextView tvFaqTitle;

  @NonNull
  public final LatoTextView tvName;

  @NonNull
  public final LatoTextView tvNameTitle;

  @NonNull
  public final LatoTextView tvPhoneNumber;

  @NonNull
  public final LatoTextView tvPhoneNumberTitle;

  @NonNull
  public final LatoTextView tvTitle;

  @NonNull
  public final LatoTextView tvTitleItem;


  protected BaseInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow,
      LatoTextView btnPlan,
      MaterialCardView cardInsurance,
      CheckBox ckCheckBox,
      View dividerName,
      View dividerPhone,
      ImageView icInsuranceImage,
      View insuranceApiErrorView,
      View insuranceNetworkErrorView,
      ConstraintLayout parentLayout,
      ProgressBar progressBar,
      RecyclerView rvFaq,
      RecyclerView rvLegalInfo,
      RecyclerView rvOurInsurance,
      LatoTextView tvAgree,
      LatoTextView tvFaqTitle,
      LatoTextView tvName,
      LatoTextView tvNameTitle,
      LatoTextView tvPhoneNumber,
      LatoTextView tvPhoneNumberTitle,
      LatoTextView tvTitle,
      LatoTextView tvTitleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnPlan = btnPlan;
    this.cardInsurance = cardInsurance;
    this.ckCheckBox = ckCheckBox;
    this.dividerName = dividerName;
    this.dividerPhone = dividerPhone;
    this.icInsuranceImage = icInsuranceImage;
    this.insuranceApiErrorView = insuranceApiErrorView;
    this.insuranceNetworkErrorView = insuranceNetworkErrorView;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.rvFaq = rvFaq;
    this.rvLegalInfo = rvLegalInfo;
    this.rvOurInsurance = rvOurInsurance;
    this.tvAgree = tvAgree;
    this.tvFaqTitle = tvFaqTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvTitle = tvTitle;
    this.tvTitleItem = tvTitleItem;
  }
}
