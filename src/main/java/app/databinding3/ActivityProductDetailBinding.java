/*
 * Declares the binding contract for the product detail screen: many final view fields, five
 * included bindings, and a nullable view model that setDetailsModel replaces.
 * ActivityProductDetailBindingImpl builds a 129-slot array with mapBindings. It casts chosen slots
 * into this constructor's parameters, so each field is fixed once and never reassigned. During
 * executeBindings the subclass writes model values into some of these fields only, and screen code
 * drives the rest. The included-binding fields are child bindings rather than views. The subclass
 * invalidates them, queries them for pending work, and rebinds them on every pass.
 */
package app.databinding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.stickyScrollView.ui.StickyScrollView;
import app.productdetail.coroutines.ProductDetailViewModel;

/**
 * Holds a typed reference to every view in the product detail screen, so callers reach views
 * through fields instead of looking them up by id. A concrete subclass supplies the views and does
 * the actual binding; this class only stores them.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
    /**
     * Gets bindings[71]. executeBindings never writes to it, so any state it shows is set by
     * screen code.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LatoTextView titleText;

    @NonNull
    public final FrameLayout bannerFrame;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Gets bindings[121]. The model never sets its text; the model-driven price text goes to other
     * fields listed below.
     */
    @NonNull
    public final LatoTextView subtitleText;

    @NonNull
    public final ImageView heroImage;

    @NonNull
    public final LatoTextView priceText;

    @NonNull
    public final ConstraintLayout couponLayout;

    @NonNull
    public final ConstraintLayout stockLayout;

    /**
     * Gets bindings[106]. Unlike secondCard and thirdCard, its visibility is not tied to the
     * model.
     */
    @NonNull
    public final CardView firstCard;

    /**
     * Visible only when the model reports that a prescription is required. With a null model it is
     * GONE.
     */
    @NonNull
    public final CardView secondCard;

    /**
     * Visible only when the model reports a non-zero discount. With a null model it is GONE.
     */
    @NonNull
    public final CardView thirdCard;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LatoTextView labelOne;

    @NonNull
    public final LatoTextView labelTwo;

    @NonNull
    public final LatoTextView labelThree;

    @NonNull
    public final LatoTextView labelFour;

    @NonNull
    public final FrameLayout badgeFrame;

    @NonNull
    public final ImageView iconImage;

    /**
     * Shows the model's sale price. warningText and expiryText show the same string, so all three
     * change together.
     */
    @NonNull
    public final LatoTextView ratingLabel;

    /**
     * This is a nested binding for an included layout, not a plain view; reach its views through
     * its own fields. It is a separate instance from extraSection even though both share the
     * ThreeTextListBinding type.
     */
    @NonNull
    public final ThreeTextListBinding reviewSection;

    @NonNull
    public final LatoTextView discountText;

    @NonNull
    public final LatoTextView deliveryText;

    /**
     * Gets bindings[97]. The share drawable chosen in executeBindings goes to zoomIcon, not to
     * this view.
     */
    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final LatoTextView offerText;

    @NonNull
    public final ImageView wishlistIcon;

    /**
     * Its visibility follows isInStock: VISIBLE when true and GONE otherwise, including with no
     * model.
     */
    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final LinearLayout offerLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Hidden only when the composition text is the empty string. A null composition leaves it
     * VISIBLE.
     */
    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final LinearLayout paymentLayout;

    /**
     * Its visibility follows isWishlistEnabled. With a null model the flag is false, so it is
     * GONE.
     */
    @NonNull
    public final LinearLayout summaryLayout;

    /**
     * Its visibility follows hasSharingBaseUrl. It is GONE whenever that flag is false.
     */
    @NonNull
    public final LinearLayout reviewLayout;

    @NonNull
    public final LinearLayout sellerLayout;

    @NonNull
    public final LatoTextView sellerText;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final LatoTextView quantityText;

    /**
     * Shows the third category name and hides only when that name is "". A null name shows as null
     * text, not GONE.
     */
    @NonNull
    public final LatoTextView unitText;

    @NonNull
    public final LinearLayout specLayout;

    @NonNull
    public final LatoTextView specText;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final LatoTextView tagText;

    /**
     * Its text is the model's MRP value. The two price blocks held by the subclass receive the
     * same value.
     */
    @NonNull
    public final LatoTextView brandText;

    /**
     * Only its visibility is bound, following isOutOfStock. Its text is never set by the model.
     */
    @NonNull
    public final LatoTextView categoryText;

    /**
     * Shows the first category name. It hides for "", while null keeps it visible.
     */
    @NonNull
    public final LatoTextView modelText;

    /**
     * Shows the second category name, with the same empty-versus-null rule as modelText.
     */
    @NonNull
    public final LatoTextView colorText;

    /**
     * This is a nested binding for an included layout, so its views sit one level down, under
     * variantSection.
     */
    @NonNull
    public final IncludeBundleProductBinding variantSection;

    @NonNull
    public final View separatorView;

    /**
     * Its text is the composition text. addressLayout's visibility is derived from the same
     * string.
     */
    @NonNull
    public final LatoTextView shippingText;

    /**
     * Shows the DPCO text and is GONE only when that text is the empty string.
     */
    @NonNull
    public final LatoTextView returnText;

    @NonNull
    public final View secondSeparator;

    /**
     * Shows the same sale price as ratingLabel and expiryText.
     */
    @NonNull
    public final LatoTextView warningText;

    /**
     * Gets bindings[59], which mapBindings finds through its view id rather than a tag.
     */
    @NonNull
    public final StickyScrollView scrollView;

    /**
     * Shows the substitute header. The header's emptiness also sets its own visibility and that of
     * two other header views.
     */
    @NonNull
    public final LatoTextView heading;

    @NonNull
    public final LinearLayout descriptionLayout;

    @NonNull
    public final LinearLayout specsContainer;

    /**
     * Gets bindings[1]. The subclass clears its tag after mapping, like the other tagged views.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Driven by the sale-price visibility. For example, a sale price of "" hides it and makes
     * ctaText visible instead.
     */
    @NonNull
    public final LatoTextView helperText;

    /**
     * Shows the product name, which locationText, timerText and one more view also receive.
     */
    @NonNull
    public final LatoTextView noteText;

    @NonNull
    public final CardView infoCard;

    /**
     * Visible exactly when the sale price is the empty string, the opposite of helperText and
     * bundleLayout.
     */
    @NonNull
    public final LatoTextView ctaText;

    @NonNull
    public final LinearLayout galleryLayout;

    @NonNull
    public final LinearLayout thumbnailLayout;

    /**
     * Gets bindings[64]. The binding sets neither adapter nor layout manager, so the screen must
     * supply both.
     */
    @NonNull
    public final RecyclerView relatedList;

    /**
     * Its visibility follows isReturnable. It is GONE when that flag is false or the model is
     * null.
     */
    @NonNull
    public final LatoTextView ratingCountText;

    @NonNull
    public final LinearLayout questionLayout;

    /**
     * This is a nested binding for an included layout, so its views sit one level down, under
     * faqSection.
     */
    @NonNull
    public final IncludeCartSuggestionBinding faqSection;

    /**
     * Gets bindings[56], found through its view id rather than a tag.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LatoTextView faqTitle;

    @NonNull
    public final LatoTextView faqBody;

    @NonNull
    public final LinearLayout videoLayout;

    /**
     * This is a real WebView held for the whole life of the binding, so whoever shows content in
     * it also owns its lifecycle.
     */
    @NonNull
    public final WebView descriptionWeb;

    /**
     * Gets bindings[58]. executeBindings never toggles it, so showing and hiding it is left to
     * callers.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final LinearLayout reviewSummaryLayout;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final LinearLayout stockInfoLayout;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final CardView dealCard;

    @NonNull
    public final LatoTextView dealText;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final RecyclerView comboList;

    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final RelativeLayout promoLayout;

    @NonNull
    public final ConstraintLayout pincodeLayout;

    /**
     * Receives the share drawable, resolved with this view's context. Medicine-type products get
     * one drawable id and all others get another.
     */
    @NonNull
    public final ImageView zoomIcon;

    /**
     * This is a second ThreeTextListBinding instance, separate from reviewSection. Setting text on
     * one does not change the other.
     */
    @NonNull
    public final ThreeTextListBinding extraSection;

    @NonNull
    public final LinearLayout locationLayout;

    /**
     * Shows the product name, the same value as noteText and timerText.
     */
    @NonNull
    public final LatoTextView locationText;

    @NonNull
    public final LinearLayout timerLayout;

    /**
     * Shows the product name again. Changing that source updates every view that shows it.
     */
    @NonNull
    public final LatoTextView timerText;

    /**
     * Shows the sale price, like ratingLabel and warningText.
     */
    @NonNull
    public final LatoTextView expiryText;

    /**
     * Shares the sale-price visibility, so it disappears whenever the sale price is "".
     */
    @NonNull
    public final LinearLayout bundleLayout;

    /**
     * Shows the fourth category name and hides only for the empty string.
     */
    @NonNull
    public final LatoTextView bundleText;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final LatoTextView caption1;

    @NonNull
    public final LatoTextView caption2;

    @NonNull
    public final LatoTextView caption3;

    @NonNull
    public final LatoTextView caption4;

    @NonNull
    public final LatoTextView badgeText;

    @NonNull
    public final LatoTextView stockText;

    /**
     * Its text is the model's country-of-origin text.
     */
    @NonNull
    public final LatoTextView codText;

    /**
     * Its text comes from getReturnProductText2 on the model.
     */
    @NonNull
    public final LatoTextView emiText;

    @NonNull
    public final LatoTextView taxText;

    /**
     * Its text is the model's substitute sub-header, not an MRP value.
     */
    @NonNull
    public final LatoTextView mrpText;

    @NonNull
    public final LatoTextView savingsText;

    @NonNull
    public final LatoTextView weightText;

    @NonNull
    public final LatoTextView packText;

    @NonNull
    public final LatoTextView expiryDateText;

    /**
     * This is a nested binding for an included layout, so its views sit one level down, under
     * footerSection.
     */
    @NonNull
    public final ViewNfmBannerBinding footerSection;

    /**
     * Stays null until setDetailsModel is called. Binding expressions in the layout must therefore
     * cope with a missing model.
     */
    protected ProductDetailViewModel detailsModel;

    /**
     * Parameters arrive in the same order as the fields are declared. Adding or removing a view
     * means changing the signature, the field list and the assignments together, or a view lands
     * in the wrong field.
     */
    protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout containerLayout, ConstraintLayout headerLayout, LottieAnimationView loadingAnimation,
        LatoTextView titleText, FrameLayout bannerFrame, LinearLayout infoLayout, LatoTextView subtitleText,
        ImageView heroImage, LatoTextView priceText, ConstraintLayout couponLayout,
        ConstraintLayout stockLayout, CardView firstCard, CardView secondCard, CardView thirdCard, View dividerView,
        LatoTextView labelOne, LatoTextView labelTwo, LatoTextView labelThree, LatoTextView labelFour,
        FrameLayout badgeFrame, ImageView iconImage, LatoTextView ratingLabel, ThreeTextListBinding reviewSection,
        LatoTextView discountText, LatoTextView deliveryText, AppCompatImageView shareIcon, LatoTextView offerText,
        ImageView wishlistIcon, LinearLayout priceLayout, LinearLayout offerLayout, RelativeLayout footerLayout,
        LinearLayout addressLayout, LinearLayout paymentLayout, LinearLayout summaryLayout,
        LinearLayout reviewLayout, LinearLayout sellerLayout, LatoTextView sellerText,
        ConstraintLayout bottomBar, LatoTextView quantityText, LatoTextView unitText, LinearLayout specLayout,
        LatoTextView specText, LinearLayout tagLayout, LatoTextView tagText, LatoTextView brandText,
        LatoTextView categoryText, LatoTextView modelText, LatoTextView colorText,
        IncludeBundleProductBinding variantSection, View separatorView, LatoTextView shippingText, LatoTextView returnText,
        View secondSeparator, LatoTextView warningText, StickyScrollView scrollView, LatoTextView heading,
        LinearLayout descriptionLayout, LinearLayout specsContainer,
        CoordinatorLayout coordinatorLayout, LatoTextView helperText, LatoTextView noteText, CardView infoCard,
        LatoTextView ctaText, LinearLayout galleryLayout, LinearLayout thumbnailLayout, RecyclerView relatedList,
        LatoTextView ratingCountText, LinearLayout questionLayout, IncludeCartSuggestionBinding faqSection, Toolbar toolbar,
        LatoTextView faqTitle, LatoTextView faqBody, LinearLayout videoLayout, WebView descriptionWeb,
        ProgressBar progressBar, LinearLayout bannerLayout, LinearLayout reviewSummaryLayout,
        LinearLayout ratingLayout, LinearLayout stockInfoLayout, RatingBar ratingBar, CardView dealCard,
        LatoTextView dealText, RecyclerView imageList, RecyclerView comboList, RecyclerView suggestionList,
        RelativeLayout promoLayout, ConstraintLayout pincodeLayout, ImageView zoomIcon,
        ThreeTextListBinding extraSection, LinearLayout locationLayout, LatoTextView locationText,
        LinearLayout timerLayout, LatoTextView timerText, LatoTextView expiryText, LinearLayout bundleLayout,
        LatoTextView bundleText, AppCompatImageView closeIcon, LatoTextView caption1, LatoTextView caption2,
        LatoTextView caption3, LatoTextView caption4, LatoTextView badgeText, LatoTextView stockText,
        LatoTextView codText, LatoTextView emiText, LatoTextView taxText, LatoTextView mrpText,
        LatoTextView savingsText, LatoTextView weightText, LatoTextView packText, LatoTextView expiryDateText,
        ViewNfmBannerBinding footerSection) {
        // Java requires the superclass call to come first. The count is passed to ViewDataBinding
        // unchanged, so it must match what the concrete subclass expects.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored as given, with no check and no copy, so every field refers to
        // the exact object the subclass cast from its bindings slot.
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.loadingAnimation = loadingAnimation;
        this.titleText = titleText;
        this.bannerFrame = bannerFrame;
        this.infoLayout = infoLayout;
        this.subtitleText = subtitleText;
        this.heroImage = heroImage;
        this.priceText = priceText;
        this.couponLayout = couponLayout;
        this.stockLayout = stockLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.dividerView = dividerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.badgeFrame = badgeFrame;
        this.iconImage = iconImage;
        this.ratingLabel = ratingLabel;
        // Gets bindings[54], while extraSection gets bindings[53]. Both come from the same include
        // layout, so swapping the two arguments would still compile.
        this.reviewSection = reviewSection;
        this.discountText = discountText;
        this.deliveryText = deliveryText;
        this.shareIcon = shareIcon;
        this.offerText = offerText;
        this.wishlistIcon = wishlistIcon;
        this.priceLayout = priceLayout;
        this.offerLayout = offerLayout;
        this.footerLayout = footerLayout;
        this.addressLayout = addressLayout;
        this.paymentLayout = paymentLayout;
        this.summaryLayout = summaryLayout;
        this.reviewLayout = reviewLayout;
        this.sellerLayout = sellerLayout;
        this.sellerText = sellerText;
        this.bottomBar = bottomBar;
        this.quantityText = quantityText;
        this.unitText = unitText;
        this.specLayout = specLayout;
        this.specText = specText;
        this.tagLayout = tagLayout;
        this.tagText = tagText;
        this.brandText = brandText;
        this.categoryText = categoryText;
        this.modelText = modelText;
        this.colorText = colorText;
        // Gets bindings[52], the first of the three includes under slot 2. The subclass registers
        // it with setContainedBinding.
        this.variantSection = variantSection;
        this.separatorView = separatorView;
        this.shippingText = shippingText;
        this.returnText = returnText;
        this.secondSeparator = secondSeparator;
        this.warningText = warningText;
        this.scrollView = scrollView;
        this.heading = heading;
        this.descriptionLayout = descriptionLayout;
        this.specsContainer = specsContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.helperText = helperText;
        this.noteText = noteText;
        this.infoCard = infoCard;
        this.ctaText = ctaText;
        this.galleryLayout = galleryLayout;
        this.thumbnailLayout = thumbnailLayout;
        this.relatedList = relatedList;
        this.ratingCountText = ratingCountText;
        this.questionLayout = questionLayout;
        // Gets bindings[55], the include placed under slot 40. It is one of the five children
        // checked in hasPendingBindings.
        this.faqSection = faqSection;
        this.toolbar = toolbar;
        this.faqTitle = faqTitle;
        this.faqBody = faqBody;
        this.videoLayout = videoLayout;
        // Gets bindings[113]. Nothing in the binding loads content into it.
        this.descriptionWeb = descriptionWeb;
        this.progressBar = progressBar;
        this.bannerLayout = bannerLayout;
        this.reviewSummaryLayout = reviewSummaryLayout;
        this.ratingLayout = ratingLayout;
        this.stockInfoLayout = stockInfoLayout;
        this.ratingBar = ratingBar;
        this.dealCard = dealCard;
        this.dealText = dealText;
        this.imageList = imageList;
        this.comboList = comboList;
        this.suggestionList = suggestionList;
        this.promoLayout = promoLayout;
        this.pincodeLayout = pincodeLayout;
        this.zoomIcon = zoomIcon;
        // This second ThreeTextListBinding is invalidated and rebound separately from
        // reviewSection on every pass.
        this.extraSection = extraSection;
        this.locationLayout = locationLayout;
        this.locationText = locationText;
        this.timerLayout = timerLayout;
        this.timerText = timerText;
        this.expiryText = expiryText;
        this.bundleLayout = bundleLayout;
        this.bundleText = bundleText;
        this.closeIcon = closeIcon;
        this.caption1 = caption1;
        this.caption2 = caption2;
        this.caption3 = caption3;
        this.caption4 = caption4;
        this.badgeText = badgeText;
        this.stockText = stockText;
        this.codText = codText;
        this.emiText = emiText;
        this.taxText = taxText;
        this.mrpText = mrpText;
        this.savingsText = savingsText;
        this.weightText = weightText;
        this.packText = packText;
        this.expiryDateText = expiryDateText;
        // footerSection is the last parameter and gets bindings[51]. The subclass's invalidateAll
        // invalidates it before the other four includes.
        this.footerSection = footerSection;
    }

    /**
     * Null is accepted, which detaches the screen from any model. The concrete subclass decides
     * how the views react to that.
     */
    public abstract void setDetailsModel(@Nullable ProductDetailViewModel detailsModel);
}
