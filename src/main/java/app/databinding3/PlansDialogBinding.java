/*
 * Holds typed references to the views of the plans dialog fragment layout and inflates it. Both
 * inflate overloads resolve to inflateInternal with LayoutRes.fragment_plans_dialog, and the
 * three-argument one supplies the default component from DataBindingUtil. A concrete subclass
 * finds the views and passes them to the protected constructor in parameter order. It also
 * implements setPresenter, which takes a PrimeMembershipViewModel as the layout's variable.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.viewmodel.PrimeMembershipViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PlansDialogBinding extends ViewDataBinding {
  public final CardView headerCard;

  public final LinearLayout contentLayout;

  public final ConstraintLayout rootLayout;

  public final ImageView logoImage;

  public final CardView planCard;

  public final RecyclerView planList;

  public final WebView webView;

  public final LinearLayout actionLayout;

  public final LatoTextView titleText;

  public final LatoTextView subtitleText;

  public final LottieAnimationView loadingAnimation;

  public final CustomToolbar customView;

  public final RelativeLayout sectionOne;

  public final RelativeLayout sectionTwo;

  public final RelativeLayout sectionThree;

  public final RelativeLayout sectionFour;

  public final ConstraintLayout bottomBar;

  public final RecyclerView secondList;

  public final LinearLayout buttonLayout;

  public final ProgressBar progressBar;

  public final RecyclerView thirdList;

  public final LatoTextView headerText;

  public final NestedScrollView scrollView;

  public final LatoTextView footerText;

  public final LatoTextView priceText;

  public final FrameLayout emptyFrame;

  public final LatoTextView discountText;

  public final LatoTextView ctaText;

  /**
   * Protected so that the subclass implementing setPresenter can store the view model here.
   */
  protected PrimeMembershipViewModel presenter;

  public final ImageView closeIcon;

  /**
   * The parameter order differs from the field order: scrollView and emptyFrame come before
   * headerText, and closeIcon comes last. Fields are assigned by name, so they end up correct
   * whatever the order, but a subclass must follow this list exactly. Many arguments share a type
   * (seven LatoTextView, four RelativeLayout, three RecyclerView, two CardView and two
   * ConstraintLayout), so a swap would still compile.
   */
  protected PlansDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView headerCard, LinearLayout contentLayout, ConstraintLayout rootLayout,
      ImageView logoImage, CardView planCard, RecyclerView planList, WebView webView,
      LinearLayout actionLayout, LatoTextView titleText, LatoTextView subtitleText,
      LottieAnimationView loadingAnimation, CustomToolbar customView, RelativeLayout sectionOne,
      RelativeLayout sectionTwo, RelativeLayout sectionThree, RelativeLayout sectionFour,
      ConstraintLayout bottomBar, RecyclerView secondList, LinearLayout buttonLayout,
      ProgressBar progressBar, RecyclerView thirdList, NestedScrollView scrollView,
      FrameLayout emptyFrame, LatoTextView headerText, LatoTextView footerText,
      LatoTextView priceText, LatoTextView discountText, LatoTextView ctaText, ImageView closeIcon) {
    // The base class gets the component, the root and the count of observed local fields before
    // any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCard = headerCard;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.planCard = planCard;
    this.planList = planList;
    this.webView = webView;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loadingAnimation = loadingAnimation;
    this.customView = customView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.bottomBar = bottomBar;
    this.secondList = secondList;
    this.buttonLayout = buttonLayout;
    this.progressBar = progressBar;
    this.thirdList = thirdList;
    this.scrollView = scrollView;
    this.emptyFrame = emptyFrame;
    this.headerText = headerText;
    this.footerText = footerText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.ctaText = ctaText;
    this.closeIcon = closeIcon;
  }

  /**
   * Uses the default component from DataBindingUtil.getDefaultComponent().
   */
  public static PlansDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlansDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout into root, attaching it only if attachToRoot is true, and casts the
    // returned binding. The cast throws ClassCastException if that layout is bound to a different
    // class.
    return (PlansDialogBinding) inflateInternal(inflater, LayoutRes.fragment_plans_dialog, root, attachToRoot, component);
  }

  /**
   * Abstract, so the concrete subclass decides how the view model is stored and when the views are
   * rebound.
   */
  public abstract void setPresenter(PrimeMembershipViewModel presenter);
}
