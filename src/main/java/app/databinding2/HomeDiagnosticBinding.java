/*
 * Declares the view references, the view-model slot and the inflate factories for the
 * activity_home_diagnostic layout. The three-argument inflate fetches the default binding
 * component and hands it to the four-argument form. That form asks ViewDataBinding.inflateInternal
 * to inflate LayoutIds.activity_home_diagnostic and return the concrete binding. The concrete
 * subclass passes the 77 views through the protected constructor, and viewModel is left for
 * setViewModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import me.relex.circleindicator.CircleIndicator2;
import diagnostics.home.DiagnosticHomeViewModel;
import androidx.recyclerview.widget.RecyclerView;
import com.obretia.netmeds.base.utils.ScalableImageView;
import androidx.appcompat.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;
import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;
import me.relex.circleindicator.CircleIndicator2;
import diagnostics.home.DiagnosticHomeViewModel;

/**
 * Base class of the activity_home_diagnostic layout, bound by HomeFragmentBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class HomeDiagnosticBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFamilyMember;

  @NonNull
  public final LinearLayout appBar;

  /**
   * CircleIndicator2 comes from the me.relex circleindicator library; this class only stores it
   * and attaches it to no RecyclerView.
   */
  @NonNull
  public final CircleIndicator2 bannerIndicator;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Typed as the androidx CardView rather than a button, so any click handling is whatever callers
   * register on it.
   */
  @NonNull
  public final CardView btnCovidAdded;

  @NonNull
  public final CardView btnCovidBookNow;

  @NonNull
  public final FrameLayout btnLayout;

  /**
   * Typed as plain View, so callers get only View methods unless they cast, and a wrong cast fails
   * at run time.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LatoTextView editSearch;

  @NonNull
  public final LatoTextView txtFamilyMemberName;

  @NonNull
  public final LatoTextView txtFamilyMemberRelation;

  @NonNull
  public final LinearLayout layoutFamilyMemberDetails;

  @NonNull
  public final ImageView familyIcon;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Both error views are plain View references as well; this class neither shows nor hides them,
   * which is left to callers.
   */
  @NonNull
  public final View homeApiErrorView;

  @NonNull
  public final View homeNetworkErrorView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView imgBackArrow;

  /**
   * ShapeableImageView is the Material Components image view and an ImageView subclass, so
   * ImageView calls work on it.
   */
  @NonNull
  public final ShapeableImageView imgCertificatesIcon;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RelativeLayout layoutBookingHistory;

  @NonNull
  public final LinearLayout layoutCallExpert;

  @NonNull
  public final CardView layoutCertificates;

  @NonNull
  public final CardView layoutCovidTest;

  @NonNull
  public final LinearLayout layoutHealthConcerns;

  @NonNull
  public final LinearLayout layoutPopularPackages;

  @NonNull
  public final LinearLayout layoutSupport;

  @NonNull
  public final LinearLayout layoutPartnerLabs;

  @NonNull
  public final LinearLayout layoutPopularTests;

  @NonNull
  public final LinearLayout layoutScheduleBookings;

  @NonNull
  public final LinearLayout layoutCategories;

  @NonNull
  public final LinearLayout layoutUserReviews;

  /**
   * AutoScrollableRecyclerView is the project's RecyclerView type; this binding calls nothing on
   * it, so any scrolling starts elsewhere.
   */
  @NonNull
  public final AutoScrollableRecyclerView rvBanners;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout layoutPinCode;

  @NonNull
  public final LatoTextView txtPinCode;

  /**
   * The only ProgressBar among the fields; its visibility is set by callers.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nine plain RecyclerView fields start here, and rvCategories below is a tenth. This class gives
   * none of them an adapter or layout manager, so each needs both from its caller before it can
   * show rows.
   */
  @NonNull
  public final RecyclerView rvCertificateDescriptions;

  @NonNull
  public final RecyclerView rvCertificateFeatures;

  @NonNull
  public final RecyclerView rvCertificates;

  @NonNull
  public final RecyclerView rvHealthConcerns;

  @NonNull
  public final RecyclerView rvPopularPackageCategories;

  @NonNull
  public final RecyclerView rvPartnerLabs;

  @NonNull
  public final RecyclerView rvPopularPackages;

  @NonNull
  public final RecyclerView rvPopularTests;

  @NonNull
  public final RecyclerView rvScheduleBookings;

  @NonNull
  public final CircleIndicator2 userReviewsIndicator;

  @NonNull
  public final AutoScrollableRecyclerView rvUserReviews;

  @NonNull
  public final CircleIndicator2 scheduleBookingsIndicator;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout seconLayout;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * An androidx.appcompat Toolbar; nothing here installs it as the action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScalableImageView toolbarLogo;

  /**
   * Every field from here to the end of the list is a LatoTextView; none has text set by this
   * class, because it holds no binding expressions of its own.
   */
  @NonNull
  public final LatoTextView tvCovidAdded;

  @NonNull
  public final LatoTextView tvCovidBookNow;

  @NonNull
  public final LatoTextView txtCovidTestName;

  @NonNull
  public final LatoTextView txtCovidTestDiscount;

  @NonNull
  public final LatoTextView txtCovidTestPrice;

  @NonNull
  public final LatoTextView txtCovidTestTitle;

  @NonNull
  public final LatoTextView txtBookingHistorySubTitle;

  @NonNull
  public final LatoTextView txtBookingHistoryTitle;

  @NonNull
  public final LatoTextView txtCallExpertSubTitle;

  @NonNull
  public final LatoTextView txtCallExpertTitle;

  @NonNull
  public final LatoTextView txtCertificatesSubTitle;

  @NonNull
  public final LatoTextView txtCertificatesTitle;

  @NonNull
  public final LatoTextView txtCertificatesDescription;

  @NonNull
  public final LatoTextView txtObreVelTitle;

  @NonNull
  public final LatoTextView txtObreVelViewAll;

  @NonNull
  public final LatoTextView txtPartnerLabsTitle;

  @NonNull
  public final LatoTextView txtPopularPackageTitle;

  @NonNull
  public final LatoTextView txtPopularPackageViewAll;

  @NonNull
  public final LatoTextView txtPopularTestTitle;

  @NonNull
  public final LatoTextView txtPopularTestViewAll;

  @NonNull
  public final LatoTextView txtScheduleBookingTitle;

  @NonNull
  public final LatoTextView txtCategoryTitle;

  @NonNull
  public final LatoTextView txtUserReviewsTitle;

  /**
   * Not final and not set by the constructor, so it stays null until a subclass or code in this
   * package assigns it, for example through setViewModel.
   */
  protected DiagnosticHomeViewModel viewModel;

  /**
   * The 77 view parameters must arrive in the order the subclass passes them; many neighbours
   * share a type, so a swap compiles and silently binds the wrong view.
   */
  protected HomeDiagnosticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFamilyMember,
      LinearLayout appBar,
      CircleIndicator2 bannerIndicator,
      RelativeLayout bottomLayout,
      CardView btnCovidAdded,
      CardView btnCovidBookNow,
      FrameLayout btnLayout,
      View divider,
      LatoTextView editSearch,
      LatoTextView txtFamilyMemberName,
      LatoTextView txtFamilyMemberRelation,
      LinearLayout layoutFamilyMemberDetails,
      ImageView familyIcon,
      FrameLayout frameLayout,
      View homeApiErrorView,
      View homeNetworkErrorView,
      LinearLayout layoutRoot,
      ImageView imgBackArrow,
      ShapeableImageView imgCertificatesIcon,
      ImageView imgClear,
      RelativeLayout layoutBookingHistory,
      LinearLayout layoutCallExpert,
      CardView layoutCertificates,
      CardView layoutCovidTest,
      LinearLayout layoutHealthConcerns,
      LinearLayout layoutPopularPackages,
      LinearLayout layoutSupport,
      LinearLayout layoutPartnerLabs,
      LinearLayout layoutPopularTests,
      LinearLayout layoutScheduleBookings,
      LinearLayout layoutCategories,
      LinearLayout layoutUserReviews,
      AutoScrollableRecyclerView rvBanners,
      LinearLayout parentLayout,
      LinearLayout layoutPinCode,
      LatoTextView txtPinCode,
      ProgressBar progressBar,
      RecyclerView rvCertificateDescriptions,
      RecyclerView rvCertificateFeatures,
      RecyclerView rvCertificates,
      RecyclerView rvHealthConcerns,
      RecyclerView rvPopularPackageCategories,
      RecyclerView rvPartnerLabs,
      RecyclerView rvPopularPackages,
      RecyclerView rvPopularTests,
      RecyclerView rvScheduleBookings,
      CircleIndicator2 userReviewsIndicator,
      AutoScrollableRecyclerView rvUserReviews,
      CircleIndicator2 scheduleBookingsIndicator,
      LinearLayout layoutSearch,
      LinearLayout seconLayout,
      RecyclerView rvCategories,
      Toolbar toolbar,
      ScalableImageView toolbarLogo,
      LatoTextView tvCovidAdded,
      LatoTextView tvCovidBookNow,
      LatoTextView txtCovidTestName,
      LatoTextView txtCovidTestDiscount,
      LatoTextView txtCovidTestPrice,
      LatoTextView txtCovidTestTitle,
      LatoTextView txtBookingHistorySubTitle,
      LatoTextView txtBookingHistoryTitle,
      LatoTextView txtCallExpertSubTitle,
      LatoTextView txtCallExpertTitle,
      LatoTextView txtCertificatesSubTitle,
      LatoTextView txtCertificatesTitle,
      LatoTextView txtCertificatesDescription,
      LatoTextView txtObreVelTitle,
      LatoTextView txtObreVelViewAll,
      LatoTextView txtPartnerLabsTitle,
      LatoTextView txtPopularPackageTitle,
      LatoTextView txtPopularPackageViewAll,
      LatoTextView txtPopularTestTitle,
      LatoTextView txtPopularTestViewAll,
      LatoTextView txtScheduleBookingTitle,
      LatoTextView txtCategoryTitle,
      LatoTextView txtUserReviewsTitle) {
    // Forwards the component, root and observable-field count unchanged; ViewDataBinding sizes its
    // listener storage from the count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies the parameter of the same name; the fields are independent, so this order
    // carries no meaning of its own.
    this.layoutFamilyMember = layoutFamilyMember;
    this.appBar = appBar;
    this.bannerIndicator = bannerIndicator;
    this.bottomLayout = bottomLayout;
    this.btnCovidAdded = btnCovidAdded;
    this.btnCovidBookNow = btnCovidBookNow;
    this.btnLayout = btnLayout;
    this.divider = divider;
    this.editSearch = editSearch;
    this.txtFamilyMemberName = txtFamilyMemberName;
    this.txtFamilyMemberRelation = txtFamilyMemberRelation;
    this.layoutFamilyMemberDetails = layoutFamilyMemberDetails;
    this.familyIcon = familyIcon;
    this.frameLayout = frameLayout;
    this.homeApiErrorView = homeApiErrorView;
    this.homeNetworkErrorView = homeNetworkErrorView;
    this.layoutRoot = layoutRoot;
    this.imgBackArrow = imgBackArrow;
    this.imgCertificatesIcon = imgCertificatesIcon;
    this.imgClear = imgClear;
    this.layoutBookingHistory = layoutBookingHistory;
    this.layoutCallExpert = layoutCallExpert;
    this.layoutCertificates = layoutCertificates;
    this.layoutCovidTest = layoutCovidTest;
    this.layoutHealthConcerns = layoutHealthConcerns;
    this.layoutPopularPackages = layoutPopularPackages;
    this.layoutSupport = layoutSupport;
    this.layoutPartnerLabs = layoutPartnerLabs;
    this.layoutPopularTests = layoutPopularTests;
    this.layoutScheduleBookings = layoutScheduleBookings;
    this.layoutCategories = layoutCategories;
    this.layoutUserReviews = layoutUserReviews;
    this.rvBanners = rvBanners;
    this.parentLayout = parentLayout;
    this.layoutPinCode = layoutPinCode;
    this.txtPinCode = txtPinCode;
    this.progressBar = progressBar;
    this.rvCertificateDescriptions = rvCertificateDescriptions;
    this.rvCertificateFeatures = rvCertificateFeatures;
    this.rvCertificates = rvCertificates;
    this.rvHealthConcerns = rvHealthConcerns;
    this.rvPopularPackageCategories = rvPopularPackageCategories;
    this.rvPartnerLabs = rvPartnerLabs;
    this.rvPopularPackages = rvPopularPackages;
    this.rvPopularTests = rvPopularTests;
    this.rvScheduleBookings = rvScheduleBookings;
    this.userReviewsIndicator = userReviewsIndicator;
    this.rvUserReviews = rvUserReviews;
    this.scheduleBookingsIndicator = scheduleBookingsIndicator;
    this.layoutSearch = layoutSearch;
    this.seconLayout = seconLayout;
    this.rvCategories = rvCategories;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.tvCovidAdded = tvCovidAdded;
    this.tvCovidBookNow = tvCovidBookNow;
    this.txtCovidTestName = txtCovidTestName;
    this.txtCovidTestDiscount = txtCovidTestDiscount;
    this.txtCovidTestPrice = txtCovidTestPrice;
    this.txtCovidTestTitle = txtCovidTestTitle;
    this.txtBookingHistorySubTitle = txtBookingHistorySubTitle;
    this.txtBookingHistoryTitle = txtBookingHistoryTitle;
    this.txtCallExpertSubTitle = txtCallExpertSubTitle;
    this.txtCallExpertTitle = txtCallExpertTitle;
    this.txtCertificatesSubTitle = txtCertificatesSubTitle;
    this.txtCertificatesTitle = txtCertificatesTitle;
    this.txtCertificatesDescription = txtCertificatesDescription;
    this.txtObreVelTitle = txtObreVelTitle;
    this.txtObreVelViewAll = txtObreVelViewAll;
    this.txtPartnerLabsTitle = txtPartnerLabsTitle;
    this.txtPopularPackageTitle = txtPopularPackageTitle;
    this.txtPopularPackageViewAll = txtPopularPackageViewAll;
    this.txtPopularTestTitle = txtPopularTestTitle;
    this.txtPopularTestViewAll = txtPopularTestViewAll;
    this.txtScheduleBookingTitle = txtScheduleBookingTitle;
    this.txtCategoryTitle = txtCategoryTitle;
    this.txtUserReviewsTitle = txtUserReviewsTitle;
  }

  /**
   * Accepts null, so callers may clear the model; the parameter name is capitalised as written.
   */
  public abstract void setViewModel(@Nullable DiagnosticHomeViewModel ViewModel);

  @NonNull
  public static HomeDiagnosticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDiagnosticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. The result is the binding
    // created for that layout id, returned with an unchecked generic cast, so a binding class that
    // is not a HomeDiagnosticBinding fails at the caller's assignment.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_home_diagnostic, root, attachToRoot, component);
  }
}
