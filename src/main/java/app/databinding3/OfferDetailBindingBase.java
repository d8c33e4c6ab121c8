/*
 * Holds typed references to the views of an offer detail screen and the view model shown there,
 * for a subclass that finds the views and calls the protected constructor. That constructor hands
 * the binding component, root view and observed-field count to ViewDataBinding first. It then
 * stores each view in a final field, so every reference is fixed for the life of the binding. The
 * view model reference has no initializer and stays null until assigned; assigning it is left to
 * the abstract setViewModel, whose body the subclass supplies.
 */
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
  public final Button actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * offerCard and the five CardView fields after it share one type, so the subclass must pass them
   * in exactly the parameter order below; a swapped pair still compiles and binds the wrong card.
   */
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
  public final CardView bannerLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView offerImage;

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

  /**
   * Both error views are typed plain View, so only View methods such as setVisibility are
   * reachable without a cast.
   */
  @NonNull
  public final View viewOfferApiErrorView;

  @NonNull
  public final View noNetworkLayout;

  protected app.alloffers.OfferDetailsViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
   * values the binding listens to; the subclass must pass the count it actually tracks.
   */
  protected OfferDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton,
      LinearLayout contentLayout,
      CardView offerCard,
      CardView conditionsLayout,
      CardView couponCodeLayout,
      CardView eligibilityLayout,
      CardView howToGetLayout,
      CardView bannerLayout,
      ImageView bannerImage,
      ImageView offerImage,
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
      View noNetworkLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.offerCard = offerCard;
    this.conditionsLayout = conditionsLayout;
    this.couponCodeLayout = couponCodeLayout;
    this.eligibilityLayout = eligibilityLayout;
    this.howToGetLayout = howToGetLayout;
    this.bannerLayout = bannerLayout;
    this.bannerImage = bannerImage;
    this.offerImage = offerImage;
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
    this.noNetworkLayout = noNetworkLayout;
  }

  /**
   * Abstract, so each subclass decides how the model is stored and when the views are refreshed
   * from it.
   */
  public abstract void setViewModel(app.alloffers.OfferDetailsViewModel ViewModel);
}
