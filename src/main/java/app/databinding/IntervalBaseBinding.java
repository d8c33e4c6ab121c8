package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.reschedule.DeliveryDateViewModel;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the activity_m3_delivery_date_interval layout, bound by
 * IntervalSubscriptionBinding: one field per view with an id or a bound expression, in the order
 * the subclass passes them.
 */
public abstract class IntervalBaseBinding extends ViewDataBinding {
  @NonNull
  public final View apiErrorView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView cvFirstDelivery;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar deliveryIntervalProgressBar;

  @NonNull
  public final ImageView deliveryLogo;

  @NonNull
  public final RadioButton firstIntervalRadio;

  @NonNull
  public final LatoTextView fortyFiveText;

  @NonNull
  public final SeekBar intervalSeekbar;

  @NonNull
  public final View networkErrorView;

  @NonNull
  public final RadioButton secondIntervalRadio;

  @NonNull
  public final LatoTextView sixtyFiveText;

  @NonNull
  public final RadioButton thirdIntervalRadio;

  @NonNull
  public final LatoTextView thirtyFiveText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoTextView confirmText;

  @NonNull
  public final LatoTextView tvIntervalNoDeliversOne;

  @NonNull
  public final LatoTextView tvIntervalSubscriptionAmount;

  @NonNull
  public final LatoTextView tvNtervalNoDeliversThree;

  @NonNull
  public final LatoTextView tvNtervalNoDeliversTwo;

  protected DeliveryDateViewModel viewModel;

  protected IntervalBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View apiErrorView,
      CollapsingToolbarLayout collapsingToolbar,
      CardView cvFirstDelivery,
      LinearLayout contentLayout,
      ProgressBar deliveryIntervalProgressBar,
      ImageView deliveryLogo,
      RadioButton firstIntervalRadio,
      LatoTextView fortyFiveText,
      SeekBar intervalSeekbar,
      View networkErrorView,
      RadioButton secondIntervalRadio,
      LatoTextView sixtyFiveText,
      RadioButton thirdIntervalRadio,
      LatoTextView thirtyFiveText,
      Toolbar toolbar,
      LatoTextView confirmText,
      LatoTextView tvIntervalNoDeliversOne,
      LatoTextView tvIntervalSubscriptionAmount,
      LatoTextView tvNtervalNoDeliversThree,
      LatoTextView tvNtervalNoDeliversTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiErrorView = apiErrorView;
    this.collapsingToolbar = collapsingToolbar;
    this.cvFirstDelivery = cvFirstDelivery;
    this.contentLayout = contentLayout;
    this.deliveryIntervalProgressBar = deliveryIntervalProgressBar;
    this.deliveryLogo = deliveryLogo;
    this.firstIntervalRadio = firstIntervalRadio;
    this.fortyFiveText = fortyFiveText;
    this.intervalSeekbar = intervalSeekbar;
    this.networkErrorView = networkErrorView;
    this.secondIntervalRadio = secondIntervalRadio;
    this.sixtyFiveText = sixtyFiveText;
    this.thirdIntervalRadio = thirdIntervalRadio;
    this.thirtyFiveText = thirtyFiveText;
    this.toolbar = toolbar;
    this.confirmText = confirmText;
    this.tvIntervalNoDeliversOne = tvIntervalNoDeliversOne;
    this.tvIntervalSubscriptionAmount = tvIntervalSubscriptionAmount;
    this.tvNtervalNoDeliversThree = tvNtervalNoDeliversThree;
    this.tvNtervalNoDeliversTwo = tvNtervalNoDeliversTwo;
  }

  public abstract void setViewModel(DeliveryDateViewModel viewModel);
}
