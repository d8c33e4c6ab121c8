/*
 * Abstract binding for a refill subscription settings layout that exposes icons, a content
 * container, two spinners, label and description text views and two dividers as public final
 * fields. It declares a setter for a SubscriptionViewModel presenter, which
 * RefillSettingsBindingImpl uses for two texts and two click actions.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.viewmodel3.SubscriptionViewModel;

public abstract class RefillSettingsBinding extends ViewDataBinding {
  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final LinearLayout contentLayout;

  /**
   * The spinners take no bound values here, so any adapter or selection handling is done by code
   * that holds the binding.
   */
  public final AppCompatSpinner deliverySpinner;

  public final AppCompatSpinner timePeriodSpinner;

  public final LatoTextView noOfDeliveryLabel;

  public final LatoTextView onlinePaymentLabel;

  public final LatoTextView paymentModeLabel;

  public final LatoTextView paymentModeDescText;

  public final LatoTextView promoCodeLabel;

  public final LatoTextView promoCodeDescText;

  public final LatoTextView timePeriodLabel;

  public final LatoTextView subNoteText;

  public final LatoTextView timePeriodText;

  public final LatoTextView titleText;

  public final View dividerOne;

  public final View dividerTwo;

  /**
   * Only the implementation reads this field, and null is accepted: the two bound texts become
   * null and clicks are ignored.
   */
  protected SubscriptionViewModel mPresenter;

  /**
   * The implementation passes views already cast and in this parameter order, and each is stored
   * into the field of the same name.
   */
  protected RefillSettingsBinding(Object bindingComponent, View root,
      int localFieldCount, ImageView iconLeft, ImageView iconRight, LinearLayout contentLayout,
      AppCompatSpinner deliverySpinner, AppCompatSpinner timePeriodSpinner,
      LatoTextView noOfDeliveryLabel, LatoTextView onlinePaymentLabel, LatoTextView paymentModeLabel,
      LatoTextView paymentModeDescText, LatoTextView promoCodeLabel, LatoTextView promoCodeDescText,
      LatoTextView timePeriodLabel, LatoTextView subNoteText, LatoTextView timePeriodText,
      LatoTextView titleText, View dividerOne, View dividerTwo) {
    super(bindingComponent, root, localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.contentLayout = contentLayout;
    this.deliverySpinner = deliverySpinner;
    this.timePeriodSpinner = timePeriodSpinner;
    this.noOfDeliveryLabel = noOfDeliveryLabel;
    this.onlinePaymentLabel = onlinePaymentLabel;
    this.paymentModeLabel = paymentModeLabel;
    this.paymentModeDescText = paymentModeDescText;
    this.promoCodeLabel = promoCodeLabel;
    this.promoCodeDescText = promoCodeDescText;
    this.timePeriodLabel = timePeriodLabel;
    this.subNoteText = subNoteText;
    this.timePeriodText = timePeriodText;
    this.titleText = titleText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  public abstract void setPresenter(SubscriptionViewModel presenter);
}
