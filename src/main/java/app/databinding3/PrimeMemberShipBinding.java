/*
 * Holds typed references to the views of a membership screen, plus its view model, for a subclass
 * that finds them and calls the protected constructor. The views include three tab layouts, two
 * lists, a web view, buy controls, a loader and an error view. Binding component, root and
 * observed-field count go to ViewDataBinding first, then each reference is stored once in a final
 * field. The view model stays null until assigned; assigning it is left to the abstract
 * setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.viewmodel.PrimeMembershipViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the activity_elite_member_ship layout, bound by PrimePlansBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class PrimeMemberShipBinding extends ViewDataBinding {
  /**
   * Typed CardView, so it offers CardView and View methods, not Button's.
   */
  @NonNull
  public final CardView buyMembershipButton;

  @NonNull
  public final View errorLayout;

  /**
   * Typed AppBarLayout whatever its name suggests, so code using it gets the app bar's methods.
   */
  @NonNull
  public final AppBarLayout addToCartButton;

  @NonNull
  public final ConstraintLayout featuresSection;

  @NonNull
  public final WebView faqWebView;

  @NonNull
  public final LinearLayout buyLayout;

  /**
   * Holds a LottieHeaderBinding rather than a View, so the views inside it are reached through
   * that object.
   */
  @NonNull
  public final LottieHeaderBinding nonMemberLayout;

  @NonNull
  public final CustomToolbar activePlanLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout1;

  /**
   * The three tabs share one type and are passed in the order twelve, three, six, as are their
   * texts further down; a swapped argument still compiles.
   */
  @NonNull
  public final RelativeLayout twelveMonthTab;

  @NonNull
  public final RelativeLayout threeMonthTab;

  @NonNull
  public final RelativeLayout sixMonthTab;

  /**
   * loaderLayout and errorLayout are plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View loaderLayout;

  /**
   * featuresList and quickLinksList are both RecyclerView; neither gets an adapter here, so the
   * owner must set one before items appear.
   */
  @NonNull
  public final RecyclerView featuresList;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView quickLinksList;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final LatoTextView twelveMonthText;

  @NonNull
  public final LatoTextView threeMonthText;

  @NonNull
  public final LatoTextView sixMonthText;

  @NonNull
  public final LatoTextView buyMembershipText;

  @NonNull
  public final LatoTextView viewMoreText;

  @NonNull
  public final ImageView viewMoreIcon;

  /**
   * Has no initializer, so it is null until a model is assigned.
   */
  protected PrimeMembershipViewModel viewModel;

  protected PrimeMemberShipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView buyMembershipButton,
      View errorLayout,
      AppBarLayout addToCartButton,
      ConstraintLayout featuresSection,
      WebView faqWebView,
      LinearLayout buyLayout,
      LottieHeaderBinding nonMemberLayout,
      CustomToolbar activePlanLayout,
      CoordinatorLayout coordinatorLayout1,
      RelativeLayout twelveMonthTab,
      RelativeLayout threeMonthTab,
      RelativeLayout sixMonthTab,
      View loaderLayout,
      RecyclerView featuresList,
      LinearLayout linearLayout12,
      ProgressBar progressBar,
      RecyclerView quickLinksList,
      NestedScrollView contentLayout,
      LatoTextView twelveMonthText,
      LatoTextView threeMonthText,
      LatoTextView sixMonthText,
      LatoTextView buyMembershipText,
      LatoTextView viewMoreText,
      ImageView viewMoreIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyMembershipButton = buyMembershipButton;
    this.errorLayout = errorLayout;
    this.addToCartButton = addToCartButton;
    this.featuresSection = featuresSection;
    this.faqWebView = faqWebView;
    this.buyLayout = buyLayout;
    this.nonMemberLayout = nonMemberLayout;
    this.activePlanLayout = activePlanLayout;
    this.coordinatorLayout1 = coordinatorLayout1;
    this.twelveMonthTab = twelveMonthTab;
    this.threeMonthTab = threeMonthTab;
    this.sixMonthTab = sixMonthTab;
    this.loaderLayout = loaderLayout;
    this.featuresList = featuresList;
    this.linearLayout12 = linearLayout12;
    this.progressBar = progressBar;
    this.quickLinksList = quickLinksList;
    this.contentLayout = contentLayout;
    this.twelveMonthText = twelveMonthText;
    this.threeMonthText = threeMonthText;
    this.sixMonthText = sixMonthText;
    this.buyMembershipText = buyMembershipText;
    this.viewMoreText = viewMoreText;
    this.viewMoreIcon = viewMoreIcon;
  }

  public abstract void setViewModel(PrimeMembershipViewModel viewModel);
}
