package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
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
import com.obretia.netmeds.base.view.CircleIndicator;
import diagnostics.home.DiagnosticHomeViewModel;

/**
 * Base class of the activity_home_diagnostic layout, bound by HomeFragmentBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class HomeDiagnosticBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout EHRFamilyLayout;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final CircleIndicator bannerCircleIndicator;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CardView btnCovidAdded;

  @NonNull
  public final CardView btnCovidBookNow;

  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LatoTextView editSearch;

  @NonNull
  public final LatoTextView ehrName;

  @NonNull
  public final LatoTextView ehrRelationShip;

  @NonNull
  public final LinearLayout ehrSubLayout;

  @NonNull
  public final ImageView familyIcon;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View homeApiErrorView;

  @NonNull
  public final View homeNetworkErrorView;

  @NonNull
  public final LinearLayout homeViewContent;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ShapeableImageView imgCerMainLogo;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RelativeLayout layoutBookingHistory;

  @NonNull
  public final LinearLayout layoutCallExpert;

  @NonNull
  public final CardView layoutCertified;

  @NonNull
  public final CardView layoutCovidTest;

  @NonNull
  public final LinearLayout layoutHealthConcerns;

  @NonNull
  public final LinearLayout layoutHealthPackages;

  @NonNull
  public final LinearLayout layoutHistoryAndCallOutExpert;

  @NonNull
  public final LinearLayout layoutPartneredLabs;

  @NonNull
  public final LinearLayout layoutPopularTests;

  @NonNull
  public final LinearLayout layoutScheduleBookings;

  @NonNull
  public final LinearLayout layoutTodayDeals;

  @NonNull
  public final LinearLayout layoutUserReview;

  @NonNull
  public final AutoScrollableRecyclerView offerView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout pinCodeLayoutContainer;

  @NonNull
  public final LatoTextView pinCodeTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCertDescription;

  @NonNull
  public final RecyclerView recyclerCertFetaures;

  @NonNull
  public final RecyclerView recyclerCertificates;

  @NonNull
  public final RecyclerView recyclerHealthConcers;

  @NonNull
  public final RecyclerView recyclerPackageCategory;

  @NonNull
  public final RecyclerView recyclerPartneredLabs;

  @NonNull
  public final RecyclerView recyclerPopularPackage;

  @NonNull
  public final RecyclerView recyclerPopularTests;

  @NonNull
  public final RecyclerView recyclerScheduleBookings;

  @NonNull
  public final CircleIndicator reviewIndicator;

  @NonNull
  public final AutoScrollableRecyclerView reviewsRecyclerReview;

  @NonNull
  public final CircleIndicator scheduleBookingsIndicator;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final LinearLayout seconLayout;

  @NonNull
  public final RecyclerView todayDealList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScalableImageView toolbarLogo;

  @NonNull
  public final LatoTextView tvCovidAdded;

  @NonNull
  public final LatoTextView tvCovidBookNow;

  @NonNull
  public final LatoTextView tvCovidDesc;

  @NonNull
  public final LatoTextView tvCovidOffer;

  @NonNull
  public final LatoTextView tvCovidPrice;

  @NonNull
  public final LatoTextView tvCovidTitle;

  @NonNull
  public final LatoTextView txtBookingHistorySubTitle;

  @NonNull
  public final LatoTextView txtBookingHistoryTitle;

  @NonNull
  public final LatoTextView txtCallExpertSubTitile;

  @NonNull
  public final LatoTextView txtCallExpertTitile;

  @NonNull
  public final LatoTextView txtCerSubTitle;

  @NonNull
  public final LatoTextView txtCerTitle;

  @NonNull
  public final LatoTextView txtDescriptionTitle;

  @NonNull
  public final LatoTextView txtHealthConcernsTitle;

  @NonNull
  public final LatoTextView txtHealthConcernsViewAll;

  @NonNull
  public final LatoTextView txtPartneredLabsTitle;

  @NonNull
  public final LatoTextView txtPopularPackageTitle;

  @NonNull
  public final LatoTextView txtPopularPackageViewAll;

  @NonNull
  public final LatoTextView txtPopularTestsTitle;

  @NonNull
  public final LatoTextView txtPopularTestsViewAll;

  @NonNull
  public final LatoTextView txtScheduleBookingTitle;

  @NonNull
  public final LatoTextView txtTodayDealsTitle;

  @NonNull
  public final LatoTextView txtUserReviewsTitle;

  protected DiagnosticHomeViewModel viewModel;

  protected HomeDiagnosticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout EHRFamilyLayout,
      LinearLayout appBar,
      CircleIndicator bannerCircleIndicator,
      RelativeLayout bottomLayout,
      CardView btnCovidAdded,
      CardView btnCovidBookNow,
      FrameLayout btnLayout,
      View divider,
      LatoTextView editSearch,
      LatoTextView ehrName,
      LatoTextView ehrRelationShip,
      LinearLayout ehrSubLayout,
      ImageView familyIcon,
      FrameLayout frameLayout,
      View homeApiErrorView,
      View homeNetworkErrorView,
      LinearLayout homeViewContent,
      ImageView imgBackArrow,
      ShapeableImageView imgCerMainLogo,
      ImageView imgClear,
      RelativeLayout layoutBookingHistory,
      LinearLayout layoutCallExpert,
      CardView layoutCertified,
      CardView layoutCovidTest,
      LinearLayout layoutHealthConcerns,
      LinearLayout layoutHealthPackages,
      LinearLayout layoutHistoryAndCallOutExpert,
      LinearLayout layoutPartneredLabs,
      LinearLayout layoutPopularTests,
      LinearLayout layoutScheduleBookings,
      LinearLayout layoutTodayDeals,
      LinearLayout layoutUserReview,
      AutoScrollableRecyclerView offerView,
      LinearLayout parentLayout,
      LinearLayout pinCodeLayoutContainer,
      LatoTextView pinCodeTextView,
      ProgressBar progressBar,
      RecyclerView recyclerCertDescription,
      RecyclerView recyclerCertFetaures,
      RecyclerView recyclerCertificates,
      RecyclerView recyclerHealthConcers,
      RecyclerView recyclerPackageCategory,
      RecyclerView recyclerPartneredLabs,
      RecyclerView recyclerPopularPackage,
      RecyclerView recyclerPopularTests,
      RecyclerView recyclerScheduleBookings,
      CircleIndicator reviewIndicator,
      AutoScrollableRecyclerView reviewsRecyclerReview,
      CircleIndicator scheduleBookingsIndicator,
      LinearLayout searchContainer,
      LinearLayout seconLayout,
      RecyclerView todayDealList,
      Toolbar toolbar,
      ScalableImageView toolbarLogo,
      LatoTextView tvCovidAdded,
      LatoTextView tvCovidBookNow,
      LatoTextView tvCovidDesc,
      LatoTextView tvCovidOffer,
      LatoTextView tvCovidPrice,
      LatoTextView tvCovidTitle,
      LatoTextView txtBookingHistorySubTitle,
      LatoTextView txtBookingHistoryTitle,
      LatoTextView txtCallExpertSubTitile,
      LatoTextView txtCallExpertTitile,
      LatoTextView txtCerSubTitle,
      LatoTextView txtCerTitle,
      LatoTextView txtDescriptionTitle,
      LatoTextView txtHealthConcernsTitle,
      LatoTextView txtHealthConcernsViewAll,
      LatoTextView txtPartneredLabsTitle,
      LatoTextView txtPopularPackageTitle,
      LatoTextView txtPopularPackageViewAll,
      LatoTextView txtPopularTestsTitle,
      LatoTextView txtPopularTestsViewAll,
      LatoTextView txtScheduleBookingTitle,
      LatoTextView txtTodayDealsTitle,
      LatoTextView txtUserReviewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EHRFamilyLayout = EHRFamilyLayout;
    this.appBar = appBar;
    this.bannerCircleIndicator = bannerCircleIndicator;
    this.bottomLayout = bottomLayout;
    this.btnCovidAdded = btnCovidAdded;
    this.btnCovidBookNow = btnCovidBookNow;
    this.btnLayout = btnLayout;
    this.divider = divider;
    this.editSearch = editSearch;
    this.ehrName = ehrName;
    this.ehrRelationShip = ehrRelationShip;
    this.ehrSubLayout = ehrSubLayout;
    this.familyIcon = familyIcon;
    this.frameLayout = frameLayout;
    this.homeApiErrorView = homeApiErrorView;
    this.homeNetworkErrorView = homeNetworkErrorView;
    this.homeViewContent = homeViewContent;
    this.imgBackArrow = imgBackArrow;
    this.imgCerMainLogo = imgCerMainLogo;
    this.imgClear = imgClear;
    this.layoutBookingHistory = layoutBookingHistory;
    this.layoutCallExpert = layoutCallExpert;
    this.layoutCertified = layoutCertified;
    this.layoutCovidTest = layoutCovidTest;
    this.layoutHealthConcerns = layoutHealthConcerns;
    this.layoutHealthPackages = layoutHealthPackages;
    this.layoutHistoryAndCallOutExpert = layoutHistoryAndCallOutExpert;
    this.layoutPartneredLabs = layoutPartneredLabs;
    this.layoutPopularTests = layoutPopularTests;
    this.layoutScheduleBookings = layoutScheduleBookings;
    this.layoutTodayDeals = layoutTodayDeals;
    this.layoutUserReview = layoutUserReview;
    this.offerView = offerView;
    this.parentLayout = parentLayout;
    this.pinCodeLayoutContainer = pinCodeLayoutContainer;
    this.pinCodeTextView = pinCodeTextView;
    this.progressBar = progressBar;
    this.recyclerCertDescription = recyclerCertDescription;
    this.recyclerCertFetaures = recyclerCertFetaures;
    this.recyclerCertificates = recyclerCertificates;
    this.recyclerHealthConcers = recyclerHealthConcers;
    this.recyclerPackageCategory = recyclerPackageCategory;
    this.recyclerPartneredLabs = recyclerPartneredLabs;
    this.recyclerPopularPackage = recyclerPopularPackage;
    this.recyclerPopularTests = recyclerPopularTests;
    this.recyclerScheduleBookings = recyclerScheduleBookings;
    this.reviewIndicator = reviewIndicator;
    this.reviewsRecyclerReview = reviewsRecyclerReview;
    this.scheduleBookingsIndicator = scheduleBookingsIndicator;
    this.searchContainer = searchContainer;
    this.seconLayout = seconLayout;
    this.todayDealList = todayDealList;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.tvCovidAdded = tvCovidAdded;
    this.tvCovidBookNow = tvCovidBookNow;
    this.tvCovidDesc = tvCovidDesc;
    this.tvCovidOffer = tvCovidOffer;
    this.tvCovidPrice = tvCovidPrice;
    this.tvCovidTitle = tvCovidTitle;
    this.txtBookingHistorySubTitle = txtBookingHistorySubTitle;
    this.txtBookingHistoryTitle = txtBookingHistoryTitle;
    this.txtCallExpertSubTitile = txtCallExpertSubTitile;
    this.txtCallExpertTitile = txtCallExpertTitile;
    this.txtCerSubTitle = txtCerSubTitle;
    this.txtCerTitle = txtCerTitle;
    this.txtDescriptionTitle = txtDescriptionTitle;
    this.txtHealthConcernsTitle = txtHealthConcernsTitle;
    this.txtHealthConcernsViewAll = txtHealthConcernsViewAll;
    this.txtPartneredLabsTitle = txtPartneredLabsTitle;
    this.txtPopularPackageTitle = txtPopularPackageTitle;
    this.txtPopularPackageViewAll = txtPopularPackageViewAll;
    this.txtPopularTestsTitle = txtPopularTestsTitle;
    this.txtPopularTestsViewAll = txtPopularTestsViewAll;
    this.txtScheduleBookingTitle = txtScheduleBookingTitle;
    this.txtTodayDealsTitle = txtTodayDealsTitle;
    this.txtUserReviewsTitle = txtUserReviewsTitle;
  }

  public abstract void setViewModel(@Nullable DiagnosticHomeViewModel ViewModel);

  @NonNull
  public static HomeDiagnosticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDiagnosticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_home_diagnostic, root, attachToRoot, component);
  }
}
