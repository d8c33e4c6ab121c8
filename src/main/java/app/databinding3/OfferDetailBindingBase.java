package app.databinding3;

import android.view.View;
import androidx.cardview.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the activity_view_offer_details layout, bound by OfferDetailBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class OfferDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final Button shopButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final CardView offerCard;

  @NonNull
  public final CardView conditionsLayout;

  @NonNull
  public final CardView couponCodeLayout;

  @NonNull
  public final CardView eligibilityLayout;

  @NonNull
  public final CardView howToGetLayout;

  @NonNull
  public final CardView cvOfferImage;

  @NonNull
  public final ImageView imgFullOffer;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoTextView tvConditionCancellationLabel;

  @NonNull
  public final LatoTextView tvCouponLabel;

  @NonNull
  public final LatoTextView tvEligibilityLabel;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView couponDescriptionText;

  @NonNull
  public final LatoTextView conditionsText;

  @NonNull
  public final LatoTextView couponCodeText;

  @NonNull
  public final LatoTextView eligibilityText;

  @NonNull
  public final LatoTextView howToGetText;

  @NonNull
  public final LatoTextView tvOfferHowDoGetItLabel;

  @NonNull
  public final View viewOfferApiErrorView;

  @NonNull
  public final View viewOfferNetworkErrorView;

  protected app.alloffers.OfferDetailsViewModel mViewModel;

  protected OfferDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button shopButton,
      LinearLayout contentView,
      CardView offerCard,
      CardView conditionsLayout,
      CardView couponCodeLayout,
      CardView eligibilityLayout,
      CardView howToGetLayout,
      CardView cvOfferImage,
      ImageView imgFullOffer,
      ImageView imgOffer,
      Toolbar toolbar,
      LatoTextView tvConditionCancellationLabel,
      LatoTextView tvCouponLabel,
      LatoTextView tvEligibilityLabel,
      LatoTextView titleText,
      LatoTextView couponDescriptionText,
      LatoTextView conditionsText,
      LatoTextView couponCodeText,
      LatoTextView eligibilityText,
      LatoTextView howToGetText,
      LatoTextView tvOfferHowDoGetItLabel,
      View viewOfferApiErrorView,
      View viewOfferNetworkErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopButton = shopButton;
    this.contentView = contentView;
    this.offerCard = offerCard;
    this.conditionsLayout = conditionsLayout;
    this.couponCodeLayout = couponCodeLayout;
    this.eligibilityLayout = eligibilityLayout;
    this.howToGetLayout = howToGetLayout;
    this.cvOfferImage = cvOfferImage;
    this.imgFullOffer = imgFullOffer;
    this.imgOffer = imgOffer;
    this.toolbar = toolbar;
    this.tvConditionCancellationLabel = tvConditionCancellationLabel;
    this.tvCouponLabel = tvCouponLabel;
    this.tvEligibilityLabel = tvEligibilityLabel;
    this.titleText = titleText;
    this.couponDescriptionText = couponDescriptionText;
    this.conditionsText = conditionsText;
    this.couponCodeText = couponCodeText;
    this.eligibilityText = eligibilityText;
    this.howToGetText = howToGetText;
    this.tvOfferHowDoGetItLabel = tvOfferHowDoGetItLabel;
    this.viewOfferApiErrorView = viewOfferApiErrorView;
    this.viewOfferNetworkErrorView = viewOfferNetworkErrorView;
  }

  public abstract void setViewModel(app.alloffers.OfferDetailsViewModel ViewModel);
}
