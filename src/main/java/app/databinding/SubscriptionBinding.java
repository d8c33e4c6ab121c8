/*
 * Holds typed references to the views of a subscription screen. These include the header and
 * savings texts, a seek bar, three delivery texts, a benefits list, a card with an image row, and
 * a most-selling list with a view-all text. No variable is declared, so the binding writes no
 * values into these views. SubscriptionBindingImpl finds each view by id and passes it to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final LatoTextView headerBenefitTitle;

  /**
   * SubscriptionBindingImpl fills this from the view with id how_its_works, which is a separate
   * view from the howItWorksText text.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout benefitHeaderContainer;

  @NonNull
  public final LinearLayout savingsContainer;

  @NonNull
  public final LinearLayout subscriptionMostSellingContainer;

  /**
   * Comes from the view with id rocket_image.
   */
  @NonNull
  public final TableRow rocketImageRow;

  @NonNull
  public final RecyclerView benefitRecyclerView;

  @NonNull
  public final RecyclerView subscriptionMostSellingRecyclerView;

  /**
   * The binding only holds this reference; it sets no progress value and no listener on it.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LatoTextView howItWorksText;

  @NonNull
  public final LatoTextView netMedsSubscriptionHeaderText;

  /**
   * The three delivery texts map to the ids tv_no_delivers_one, two and three in that order.
   */
  @NonNull
  public final LatoTextView noDeliveryOneText;

  @NonNull
  public final LatoTextView noDeliveryThreeText;

  @NonNull
  public final LatoTextView noDeliveryTwoText;

  @NonNull
  public final LatoTextView subscriptionAmountHeaderText;

  @NonNull
  public final LatoTextView subscriptionDescriptionHeaderText;

  @NonNull
  public final LatoTextView viewAllText;

  @NonNull
  public final LatoTextView youSaveUpToHeaderText;

  /**
   * The parameter order is not the layout order: for example, noDeliveryThreeText comes before
   * noDeliveryTwoText. A subclass passing views by position must follow these names.
   */
  protected SubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView headerBenefitTitle, CardView cardView, LinearLayout benefitHeaderContainer,
      LinearLayout savingsContainer, LinearLayout subscriptionMostSellingContainer,
      TableRow rocketImageRow, RecyclerView benefitRecyclerView,
      RecyclerView subscriptionMostSellingRecyclerView, SeekBar seekBar, LatoTextView howItWorksText,
      LatoTextView netMedsSubscriptionHeaderText, LatoTextView noDeliveryOneText,
      LatoTextView noDeliveryThreeText, LatoTextView noDeliveryTwoText,
      LatoTextView subscriptionAmountHeaderText, LatoTextView subscriptionDescriptionHeaderText,
      LatoTextView viewAllText, LatoTextView youSaveUpToHeaderText) {
    // A local field count of 0 means no observable fields are tracked, so no field change ever
    // triggers a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBenefitTitle = headerBenefitTitle;
    this.cardView = cardView;
    this.benefitHeaderContainer = benefitHeaderContainer;
    this.savingsContainer = savingsContainer;
    this.subscriptionMostSellingContainer = subscriptionMostSellingContainer;
    this.rocketImageRow = rocketImageRow;
    this.benefitRecyclerView = benefitRecyclerView;
    this.subscriptionMostSellingRecyclerView = subscriptionMostSellingRecyclerView;
    this.seekBar = seekBar;
    this.howItWorksText = howItWorksText;
    this.netMedsSubscriptionHeaderText = netMedsSubscriptionHeaderText;
    this.noDeliveryOneText = noDeliveryOneText;
    this.noDeliveryThreeText = noDeliveryThreeText;
    this.noDeliveryTwoText = noDeliveryTwoText;
    this.subscriptionAmountHeaderText = subscriptionAmountHeaderText;
    this.subscriptionDescriptionHeaderText = subscriptionDescriptionHeaderText;
    this.viewAllText = viewAllText;
    this.youSaveUpToHeaderText = youSaveUpToHeaderText;
  }
}
