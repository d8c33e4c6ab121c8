package app.databinding3;

import android.view.View;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.PrimeMembershipViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.CollapsibleToolbar;

/**
 * Base class of the prime_user_header layout, bound by PlanSummaryBinding: one field per view with
 * an id or a bound expression, in the order the subclass passes them.
 */
public abstract class CustomToolbar extends ViewDataBinding {
  @NonNull
  public final LatoTextView activePlanText;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final LatoTextView headerText;

  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final LinearLayout lvActivePlan;

  @NonNull
  public final LinearLayout lvFreeConsultation;

  @NonNull
  public final LinearLayout lvNfmParentView;

  @NonNull
  public final LinearLayout lvTotalNfmSavings;

  @NonNull
  public final LinearLayout lvValidParentView;

  @NonNull
  public final LinearLayout lvValidateDate;

  @NonNull
  public final CollapsibleToolbar collapsibleToolbar;

  @NonNull
  public final LatoTextView tvActivePlan;

  @NonNull
  public final LatoTextView tvConsultationRemaining;

  @NonNull
  public final LatoTextView tvFreeConsultation;

  @NonNull
  public final LatoTextView tvTotalNfm;

  @NonNull
  public final LatoTextView tvTotalNfmSavings;

  @NonNull
  public final LatoTextView tvValid;

  @NonNull
  public final LatoTextView tvValidityDate;

  protected PrimeMembershipViewModel viewModel;

  protected CustomToolbar(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView activePlanText,
      ImageView dismissButton,
      LatoTextView headerText,
      LottieAnimationView imageView,
      LinearLayout lvActivePlan,
      LinearLayout lvFreeConsultation,
      LinearLayout lvNfmParentView,
      LinearLayout lvTotalNfmSavings,
      LinearLayout lvValidParentView,
      LinearLayout lvValidateDate,
      CollapsibleToolbar collapsibleToolbar,
      LatoTextView tvActivePlan,
      LatoTextView tvConsultationRemaining,
      LatoTextView tvFreeConsultation,
      LatoTextView tvTotalNfm,
      LatoTextView tvTotalNfmSavings,
      LatoTextView tvValid,
      LatoTextView tvValidityDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activePlanText = activePlanText;
    this.dismissButton = dismissButton;
    this.headerText = headerText;
    this.imageView = imageView;
    this.lvActivePlan = lvActivePlan;
    this.lvFreeConsultation = lvFreeConsultation;
    this.lvNfmParentView = lvNfmParentView;
    this.lvTotalNfmSavings = lvTotalNfmSavings;
    this.lvValidParentView = lvValidParentView;
    this.lvValidateDate = lvValidateDate;
    this.collapsibleToolbar = collapsibleToolbar;
    this.tvActivePlan = tvActivePlan;
    this.tvConsultationRemaining = tvConsultationRemaining;
    this.tvFreeConsultation = tvFreeConsultation;
    this.tvTotalNfm = tvTotalNfm;
    this.tvTotalNfmSavings = tvTotalNfmSavings;
    this.tvValid = tvValid;
    this.tvValidityDate = tvValidityDate;
  }

  public abstract void setModel(@Nullable PrimeMembershipViewModel Model);
}
