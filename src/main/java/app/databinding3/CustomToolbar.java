/*
 * Holds final references to a membership header's views. These are plan title and active plan
 * texts, a dismiss image, an animation view, a collapsible toolbar, and layouts and texts for free
 * consultations, cash, benefits and validity. The subclass constructor fills every field once
 * through super. setModel is abstract, so the subclass decides whether the model goes into the
 * protected viewModel field and how it reaches the views.
 */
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
  public final LatoTextView planTitleText;

  /**
   * The field named imageView holds the LottieAnimationView; the plain ImageView of this layout is
   * dismissButton.
   */
  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final LinearLayout activePlanDivider;

  @NonNull
  public final LinearLayout freeConsultationsLayout;

  @NonNull
  public final LinearLayout benefitsLayout;

  @NonNull
  public final LinearLayout nmsCashLayout;

  @NonNull
  public final LinearLayout planInfoLayout;

  @NonNull
  public final LinearLayout validTillLayout;

  /**
   * The only CollapsibleToolbar parameter, passed after the six LinearLayout fields.
   */
  @NonNull
  public final CollapsibleToolbar collapsibleToolbar;

  @NonNull
  public final LatoTextView activePlanLabel;

  @NonNull
  public final LatoTextView freeConsultationsText;

  @NonNull
  public final LatoTextView tvFreeConsultation;

  @NonNull
  public final LatoTextView tvTotalNfm;

  @NonNull
  public final LatoTextView nmsCashText;

  @NonNull
  public final LatoTextView tvValid;

  @NonNull
  public final LatoTextView validTillText;

  /**
   * Starts null and is never assigned in this class; note that the setter below is named setModel,
   * not setViewModel.
   */
  protected PrimeMembershipViewModel viewModel;

  /**
   * Of the eighteen parameters, nine are LatoTextView and six LinearLayout. A swap among
   * same-typed views, such as tvValid and validTillText, compiles and binds the wrong view, so
   * argument order is the only guard.
   */
  protected CustomToolbar(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView activePlanText,
      ImageView dismissButton,
      LatoTextView planTitleText,
      LottieAnimationView imageView,
      LinearLayout activePlanDivider,
      LinearLayout freeConsultationsLayout,
      LinearLayout benefitsLayout,
      LinearLayout nmsCashLayout,
      LinearLayout planInfoLayout,
      LinearLayout validTillLayout,
      CollapsibleToolbar collapsibleToolbar,
      LatoTextView activePlanLabel,
      LatoTextView freeConsultationsText,
      LatoTextView tvFreeConsultation,
      LatoTextView tvTotalNfm,
      LatoTextView nmsCashText,
      LatoTextView tvValid,
      LatoTextView validTillText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activePlanText = activePlanText;
    this.dismissButton = dismissButton;
    this.planTitleText = planTitleText;
    this.imageView = imageView;
    this.activePlanDivider = activePlanDivider;
    this.freeConsultationsLayout = freeConsultationsLayout;
    this.benefitsLayout = benefitsLayout;
    this.nmsCashLayout = nmsCashLayout;
    this.planInfoLayout = planInfoLayout;
    this.validTillLayout = validTillLayout;
    this.collapsibleToolbar = collapsibleToolbar;
    this.activePlanLabel = activePlanLabel;
    this.freeConsultationsText = freeConsultationsText;
    this.tvFreeConsultation = tvFreeConsultation;
    this.tvTotalNfm = tvTotalNfm;
    this.nmsCashText = nmsCashText;
    this.tvValid = tvValid;
    this.validTillText = validTillText;
  }

  /**
   * The parameter is nullable by annotation; what a model or null does to the views is left to the
   * subclass.
   */
  public abstract void setModel(@Nullable PrimeMembershipViewModel Model);
}
