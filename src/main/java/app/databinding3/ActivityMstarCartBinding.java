/*
 * Declares the abstract binding base for a cart screen layout. It holds a final reference to each
 * view with an id, plus one included-layout binding and the bindable CartPresenter. A concrete
 * subclass passes every view to the single protected constructor. That constructor forwards the
 * root view and observed-field count to ViewDataBinding, then fills the fields in parameter order.
 * Callers read views straight from the public fields and supply or replace the presenter through
 * setViewModel. Only viewModel can change after construction, so every view reference stays fixed
 * for the life of the binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.CartPresenter;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * The class is abstract and adds no binding logic of its own, only fields, the constructor and the
 * setter contract. Dirty tracking, rebinding and executeBindings come from ViewDataBinding and the
 * concrete subclass.
 */
public abstract class ActivityMstarCartBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final LatoTextView titleText;

  /**
   * Typed as plain View, like separator and bottomDivider. Only their position in the constructor
   * parameter list tells these three apart.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LatoTextView subtitleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * priceText, discountText and mrpText are all LatoTextView. Nothing in this class sets their
   * text; that is left to binding expressions in the subclass or to callers.
   */
  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LatoTextView discountText;

  @NonNull
  public final LatoTextView mrpText;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final LatoTextView ratingText;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final LatoTextView reviewCountText;

  @NonNull
  public final LatoTextView deliveryText;

  /**
   * offerCard is one of several CardView fields, along with firstCard, secondCard, infoCard,
   * imageCard, thumbnailCard and headerCard. Any two of them can be swapped in the constructor
   * call without a compile error.
   */
  @NonNull
  public final CardView offerCard;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final LatoTextView offerText;

  @NonNull
  public final LatoTextView stockText;

  /**
   * The class attaches no adapter or layout manager to this RecyclerView. Whatever shows items
   * here must set them up from outside this class.
   */
  @NonNull
  public final RecyclerView itemsList;

  /**
   * infoSection is the binding object of an included layout, not a view. The views inside that
   * include are reached through its own fields, not through this class.
   */
  @NonNull
  public final IncludeCartSuggestionBinding infoSection;

  /**
   * infoCard comes right after the included infoSection binding in the constructor order. It is a
   * separate view of this layout, not one inside the include.
   */
  @NonNull
  public final CardView infoCard;

  @NonNull
  public final LatoTextView infoTitleText;

  @NonNull
  public final LatoTextView infoBodyText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LatoTextView shippingText;

  @NonNull
  public final LatoTextView returnText;

  @NonNull
  public final LinearLayout policyLayout;

  @NonNull
  public final LatoTextView policyText;

  @NonNull
  public final LatoTextView policyNoteText;

  /**
   * bottomBar and footerLayout are the only RelativeLayout fields, so their relative order matters
   * in the constructor call.
   */
  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LatoTextView bottomText;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * Neither checkbox's checked state is read, written or observed in this class. Listeners and
   * state must be wired elsewhere.
   */
  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final CardView thumbnailCard;

  @NonNull
  public final LatoTextView thumbnailText;

  /**
   * firstFrame and secondFrame share the FrameLayout type, so only their position in the parameter
   * list keeps them apart.
   */
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  /**
   * firstIcon through fourthIcon, and productImage, are all ImageView. Five same-typed parameters
   * sit close together in the constructor.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout extraLayout;

  /**
   * This is the androidx ViewPager from the viewpager library, as the import shows.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * progressBar, emptyLayout and retryText are separate fields, and this class toggles none of
   * their visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LatoTextView emptyText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LatoTextView retryText;

  /**
   * firstList and secondList are the second and third RecyclerView fields after itemsList. None of
   * the three gets an adapter here.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  /**
   * The view above is an androidx CardView. The Toolbar below is the appcompat widget, not the
   * platform android.widget.Toolbar.
   */
  @NonNull
  public final CardView headerCard;

  @NonNull
  public final Toolbar toolbar;

  /**
   * firstRow and secondRow are TableRow views, with footerLayout between them in both the field
   * order and the parameter order.
   */
  @NonNull
  public final TableRow firstRow;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TableRow secondRow;

  /**
   * labelOne to labelFive and detailOne to detailTen form a run of fifteen LatoTextView fields.
   * The constructor assigns each by matching name, so a reordered argument list silently moves
   * text onto the wrong view.
   */
  @NonNull
  public final LatoTextView labelOne;

  @NonNull
  public final LatoTextView labelTwo;

  @NonNull
  public final LatoTextView labelThree;

  @NonNull
  public final LatoTextView labelFour;

  @NonNull
  public final LatoTextView labelFive;

  @NonNull
  public final LatoTextView detailOne;

  @NonNull
  public final LatoTextView detailTwo;

  @NonNull
  public final LatoTextView detailThree;

  @NonNull
  public final LatoTextView detailFour;

  @NonNull
  public final LatoTextView detailFive;

  @NonNull
  public final LatoTextView detailSix;

  @NonNull
  public final LatoTextView detailSeven;

  @NonNull
  public final LatoTextView detailEight;

  @NonNull
  public final LatoTextView detailNine;

  @NonNull
  public final LatoTextView detailTen;

  @NonNull
  public final View bottomDivider;

  /**
   * This is the only bindable variable here. It is written only through setViewModel, so layout
   * expressions see a new presenter only after that call.
   */
  @Bindable
  protected CartPresenter viewModel;

  /**
   * The concrete subclass passes the views in exactly this parameter order. Many parameters share
   * a type (LatoTextView, LinearLayout, CardView). Swapping two of them still compiles but points
   * a field at the wrong view. Keep this list and the assignments below in the same order when
   * adding or removing a view.
   */
  protected ActivityMstarCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topContainer, AppBarLayout appBar, LinearLayout toolbarContainer,
      CardView firstCard, CardView secondCard, LatoTextView titleText, View divider,
      LatoTextView subtitleText, LinearLayout contentLayout, LinearLayout detailsLayout,
      LatoTextView priceText, LinearLayout actionLayout, LatoTextView discountText,
      LatoTextView mrpText, LinearLayout ratingLayout, View separator, LatoTextView ratingText,
      LinearLayout reviewLayout, LatoTextView reviewCountText, LatoTextView deliveryText,
      CardView offerCard, LinearLayout offerLayout, LatoTextView offerText,
      LatoTextView stockText, RecyclerView itemsList, IncludeCartSuggestionBinding infoSection,
      CardView infoCard, LatoTextView infoTitleText, LatoTextView infoBodyText,
      LinearLayout infoLayout, LatoTextView shippingText, LatoTextView returnText,
      LinearLayout policyLayout, LatoTextView policyText, LatoTextView policyNoteText,
      RelativeLayout bottomBar, LatoTextView bottomText, LinearLayout optionsLayout,
      CheckBox firstCheckBox, CheckBox secondCheckBox, ImageView productImage, CardView imageCard,
      CardView thumbnailCard, LatoTextView thumbnailText, FrameLayout firstFrame,
      FrameLayout secondFrame, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      ImageView fourthIcon, LinearLayout bannerLayout, LinearLayout listLayout,
      LinearLayout cartLayout, LinearLayout couponLayout, LinearLayout summaryLayout,
      NestedScrollView scrollView, LinearLayout bottomLayout, LinearLayout extraLayout,
      ViewPager pager, ProgressBar progressBar, LatoTextView emptyText, LinearLayout emptyLayout,
      LatoTextView retryText, RecyclerView firstList, RecyclerView secondList, CardView headerCard,
      Toolbar toolbar, TableRow firstRow, RelativeLayout footerLayout, TableRow secondRow,
      LatoTextView labelOne, LatoTextView labelTwo, LatoTextView labelThree,
      LatoTextView labelFour, LatoTextView labelFive, LatoTextView detailOne,
      LatoTextView detailTwo, LatoTextView detailThree, LatoTextView detailFour,
      LatoTextView detailFive, LatoTextView detailSix, LatoTextView detailSeven,
      LatoTextView detailEight, LatoTextView detailNine, LatoTextView detailTen, View bottomDivider) {
    // The base class records the root view here and sizes its table of observed local fields from
    // _localFieldCount. Java requires this call before any of the final fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter has the same name as its field and shadows it. The this. qualifier is needed:
    // without it the line assigns the parameter to itself and leaves the final field unassigned,
    // which fails to compile.
    this.topContainer = topContainer;
    this.appBar = appBar;
    this.toolbarContainer = toolbarContainer;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.priceText = priceText;
    this.actionLayout = actionLayout;
    this.discountText = discountText;
    this.mrpText = mrpText;
    this.ratingLayout = ratingLayout;
    this.separator = separator;
    this.ratingText = ratingText;
    this.reviewLayout = reviewLayout;
    this.reviewCountText = reviewCountText;
    this.deliveryText = deliveryText;
    this.offerCard = offerCard;
    this.offerLayout = offerLayout;
    this.offerText = offerText;
    this.stockText = stockText;
    this.itemsList = itemsList;
    // The stored value is the included layout's binding object, as passed in. Its own views and
    // its rebinding are reached through that object, not through fields of this class.
    this.infoSection = infoSection;
    this.infoCard = infoCard;
    this.infoTitleText = infoTitleText;
    this.infoBodyText = infoBodyText;
    this.infoLayout = infoLayout;
    this.shippingText = shippingText;
    this.returnText = returnText;
    this.policyLayout = policyLayout;
    this.policyText = policyText;
    this.policyNoteText = policyNoteText;
    this.bottomBar = bottomBar;
    this.bottomText = bottomText;
    this.optionsLayout = optionsLayout;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.productImage = productImage;
    this.imageCard = imageCard;
    this.thumbnailCard = thumbnailCard;
    this.thumbnailText = thumbnailText;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.bannerLayout = bannerLayout;
    this.listLayout = listLayout;
    this.cartLayout = cartLayout;
    this.couponLayout = couponLayout;
    this.summaryLayout = summaryLayout;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.extraLayout = extraLayout;
    this.pager = pager;
    this.progressBar = progressBar;
    this.emptyText = emptyText;
    this.emptyLayout = emptyLayout;
    this.retryText = retryText;
    this.firstList = firstList;
    this.secondList = secondList;
    this.headerCard = headerCard;
    this.toolbar = toolbar;
    this.firstRow = firstRow;
    this.footerLayout = footerLayout;
    this.secondRow = secondRow;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.detailFour = detailFour;
    this.detailFive = detailFive;
    this.detailSix = detailSix;
    this.detailSeven = detailSeven;
    this.detailEight = detailEight;
    this.detailNine = detailNine;
    this.detailTen = detailTen;
    // Every final field is assigned exactly once. A view added to the layout needs a field, a
    // parameter and an assignment here, or the class will not compile.
    this.bottomDivider = bottomDivider;
  }

  /**
   * Null is accepted. Implementations store the value in viewModel and trigger a rebind, so
   * expressions reading it re-run against the new presenter, or against none when it is null.
   */
  public abstract void setViewModel(@Nullable CartPresenter viewModel);
}
