/*
 * Builds the diagnostics home screen from a set of LiveData sections. Each resume re-registers one
 * observer per section on the home and login view models, then loads home data; on the fragment's
 * first resume it runs login first. The bind methods each fill one block of the binding from a
 * response and make it visible. Click handlers route to search, lists, package pages, the pin code
 * sheet, the family member picker, booking history or the dialer. They then send events to two
 * analytics helpers and log any failure to Crashlytics. The binding, the login flag and the covid
 * cart observer are shared state.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obretia.netmeds.base.kHelpers.pincodePopup.PinCodePopUpBottomSheet;
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelFragment;
import com.obretia.netmeds.base.model.FNFMember;
import com.obretia.netmeds.diagnostics_v2.ui.cartPopup.CartSheetFragment;
import com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage.PackageDetailsPage;
import com.obretia.netmeds.diagnostics_v2.ui.ehr.DiagnosticsEHRFamilyFragment;
import com.obretia.netmeds.diagnostics_v2.ui.obreVel.obreVelTestList.ObreVelTestListPage;
import com.obretia.netmeds.diagnostics_v2.ui.obreVel.obreVelViewAll.ObreVelViewAllPage;
import com.obretia.netmeds.diagnostics_v2.ui.order.history.BookingHistory;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import androidx.fragment.app.FragmentActivity;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.cart4.CheckoutStateHolder;
import app.resources3.AppExtensionsKt;
import app.resources3.ColorResources;
import app.resources3.StringIds;
import app.consultation.FnfHealthMeasures;
import app.databinding2.HomeDiagnosticBinding;
import diagnostics.ehr.DiagnosticsEhrViewModel;
import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.SnapPageListener;
import app.analytics.WebEngageHelper;
import diagnostics.home.DiagnosticHomeViewModel;
import diagnostics.home.DiagnosticsLoginViewModel;
import app.diagnostics.labs.CertificatesAdapter;
import app.diagnostics.labs.DescriptionsAdapter;
import app.diagnostics.labs.FeaturesAdapter;
import app.diagnostics.labs.OffersAdapter;
import app.diagnostics.labs.PartneredLabsAdapter;
import app.diagnostics.labs.ReviewsAdapter;
import app.diagnostics.labs.ScheduledBookingsAdapter;
import app.booking.model.CartDetails;
import app.booking.model.CartResponse;
import app.booking.model.CertificateResponse;
import app.booking.model.Certificates;
import app.booking.model.LabTestProductResponse;
import app.booking.model.CovidBanner;
import app.booking.model.DiagnosticsConfigResponse;
import app.booking.model.ObreVel;
import app.booking.model.ObreVelResponse;
import app.booking.model.TodayDeals;
import app.booking.model.PopularTestResponse;
import app.booking.model.HomeBannerResult;
import app.booking.model.LabTestDetails;
import app.booking.model.PartnerLabResponse;
import app.booking.model.PartnerLabs;
import app.booking.model.PopularPackage;
import app.booking.model.PopularPackageCategory;
import app.booking.model.PopularPackageDetails;
import app.booking.model.PopularPackageResponse;
import app.booking.model.PriceDescription;
import app.booking.model.ReviewResponse;
import app.booking.model.ReviewSection;
import app.booking.model.ScheduleBookingResponse;
import app.diagnostics.popular.ObreVelAdapter;
import app.diagnostics.popular.HomeBannerAdapter;
import app.diagnostics.popular.PopularPackagesAdapter;
import app.diagnostics.popular.PopularPackageCardsAdapter;
import app.diagnostics.popular.PopularTestsAdapter;
import routing.RouteLauncher;
import app.common.UiExtensionsKt;
import app.cart3.DiagnosticsHelper;
import app.cart3.TextExpandKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Overrides refreshOnResume and the two error-view callbacks of its base class. Everything else
 * starts from those overrides and from onViewCreated.
 */
public final class DiagnosticsFragment extends KBaseViewModelFragment {
    /**
     * Each delegate resolves on its first getter call. The three view-model delegates use
     * LazyThreadSafetyMode.NONE and skip locking, so they must first be read from one thread, the
     * main thread where lifecycle callbacks run. The helper delegates use SYNCHRONIZED.
     */
    private final Lazy viewModelDelegate;
    /**
     * Its owner supplier is requireActivity, which throws if the fragment is not attached at the
     * moment this delegate first resolves.
     */
    private final Lazy diagnosticsLoginViewModelDelegate;
    private final Lazy basePreferenceDelegate;
    private final Lazy diagnosticsCartHelperDelegate;
    private final Lazy diagnosticsCommonUtilDelegate;
    private final Lazy fireBaseAnalyticsHelperDelegate;
    private final Lazy webEngageHelperDelegate;
    private final Lazy ehrViewModelDelegate;

    /**
     * Set in onCreateView and read by every bind method and click handler, so none of them may run
     * before the view is created.
     */
    private HomeDiagnosticBinding binding;
    /**
     * Flipped to true before the login call starts, so only the first resume of this fragment
     * instance goes through login, whatever that login's outcome.
     */
    private boolean diagnosticsLoginCalled;
    /**
     * Holds the id of the family member shown in the header; only refreshSelectedMember writes it.
     */
    private int ehrID;
    /**
     * The wrapped cart observer from the latest bindCovidCard call. Keeping it lets the next covid
     * bind remove it before registering its replacement.
     */
    private androidx.lifecycle.Observer covidCartObserver;

    /**
     * Only builds the lazy delegates; no view model or helper exists until its getter first runs.
     */
    public DiagnosticsFragment() {
        super();
        FragmentProvider viewModelOwner = new FragmentProvider(this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.viewModelDelegate = LazyKt.lazy(mode, new CovidViewModelLazy(this, null, viewModelOwner, null, null));
        Function0<FragmentActivity> loginViewModelOwner = this::requireActivity;
        this.diagnosticsLoginViewModelDelegate = LazyKt.lazy(mode, new ScheduleViewModelLazy(this, null, loginViewModelOwner, null, null));
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.diagnosticsCartHelperDelegate = LazyKt.lazy(threadSafetyMode, new CartHelperProvider(this, null, null));
        this.basePreferenceDelegate = LazyKt.lazy(threadSafetyMode, new PreferencesProvider(this, null, null));
        this.diagnosticsCommonUtilDelegate = LazyKt.lazy(threadSafetyMode, new DiagnosticsHelperProvider(this, null, null));
        this.fireBaseAnalyticsHelperDelegate = LazyKt.lazy(threadSafetyMode, new AnalyticsLoggerProvider(this, null, null));
        this.webEngageHelperDelegate = LazyKt.lazy(threadSafetyMode, new WebEngageHelperProvider(this, null, null));
        OwnerFragmentProvider ehrViewModelOwner = new OwnerFragmentProvider(this);
        this.ehrViewModelDelegate = LazyKt.lazy(mode, new SecondaryViewModelLazy(this, null, ehrViewModelOwner, null, null));
    }

    private final DiagnosticHomeViewModel getViewModel() {
        return (DiagnosticHomeViewModel) this.viewModelDelegate.getValue();
    }

    private final DiagnosticsLoginViewModel getDiagnosticsLoginViewModel() {
        return (DiagnosticsLoginViewModel) this.diagnosticsLoginViewModelDelegate.getValue();
    }

    private final NetmedsPreferences getBasePreference() {
        return (NetmedsPreferences) this.basePreferenceDelegate.getValue();
    }

    private final DiagnosticsCartHelper getDiagnosticsCartHelper() {
        return (DiagnosticsCartHelper) this.diagnosticsCartHelperDelegate.getValue();
    }

    private final DiagnosticsHelper getDiagnosticsCommonUtil() {
        return (DiagnosticsHelper) this.diagnosticsCommonUtilDelegate.getValue();
    }

    public final AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelperDelegate.getValue();
    }

    public final WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelperDelegate.getValue();
    }

    private final DiagnosticsEhrViewModel getEhrViewModel() {
        return (DiagnosticsEhrViewModel) this.ehrViewModelDelegate.getValue();
    }

    @Override
    protected void refreshOnResume() {
        // Every section observer below replaces the one registered for it on an earlier resume.
        // The progress and network-error states come from the cart helper, while the API states
        // come from the home view model.
        setApiStateObservers(getViewModel(), this.binding.progressBar, getDiagnosticsCartHelper().getLoaderLiveData(), getDiagnosticsCartHelper().getShowNetworkError(), this.binding.getRoot());
        // Rebinds the default pin code text on every resume, so a change made while the fragment
        // was paused shows when it returns.
        bindPinCode();
        // removeObservers with this fragment as owner drops every observer that owner holds on
        // this LiveData, including the wrapper added on the previous resume.
        getViewModel().getHomeBanners().removeObservers(this);
        getViewModel().getHomeBanners().observe(this, new FunctionObserverWrapper(new BannersFunction(this)));
        getViewModel().getTodayDeals().removeObservers(this);
        getViewModel().getTodayDeals().observe(this, new FunctionObserverWrapper(new TodayDealsFunction(this)));
        getViewModel().getCertificates().removeObservers(this);
        getViewModel().getCertificates().observe(this, new FunctionObserverWrapper(new CertificatesFunction(this)));
        getViewModel().getCovidTestResponse().removeObservers(this);
        getViewModel().getCovidTestResponse().observe(this, new FunctionObserverWrapper(new CovidResponseFunction(this)));
        getViewModel().getReviews().removeObservers(this);
        getViewModel().getReviews().observe(this, new FunctionObserverWrapper(new UserReviewsFunction(this)));
        getViewModel().getHealthConcerns().removeObservers(this);
        getViewModel().getHealthConcerns().observe(this, new FunctionObserverWrapper(new HealthConcernsFunction(this)));
        getViewModel().getPartneredLabs().removeObservers(this);
        getViewModel().getPartneredLabs().observe(this, new FunctionObserverWrapper(new PartnerLabsFunction(this)));
        getViewModel().getPopularPackages().removeObservers(this);
        getViewModel().getPopularPackages().observe(this, new FunctionObserverWrapper(new PopularPackagesUpdater(this)));
        getViewModel().getPopularTests().removeObservers(this);
        getViewModel().getPopularTests().observe(this, new FunctionObserverWrapper(new PopularTestsUpdater(this)));
        getViewModel().getDiagnosticsConfigs().removeObservers(this);
        getViewModel().getDiagnosticsConfigs().observe(this, new FunctionObserverWrapper(new CallOurExpertFunction(this)));
        // Refreshes the selected family member whenever the member list changes
        final class FamilyMembersObserver extends Lambda<Unit> implements Function1<List<FnfHealthMeasures>, Unit> {
            @Override
            public Unit invoke(List<FnfHealthMeasures> members) {
                onMembersChanged(members);
                return Unit.INSTANCE;
            }

            public final void onMembersChanged(List<FnfHealthMeasures> members) {
                DiagnosticsFragment.access$onFnfMembersUpdated(DiagnosticsFragment.this);
            }

            FamilyMembersObserver() {
                // Arity 1 for the Kotlin Lambda base, matching Function1.
                super(1);
            }
        }
        getViewModel().getFnfMemberDetailsList().removeObservers(this);
        getViewModel().getFnfMemberDetailsList().observe(this, new FunctionObserverWrapper(new FamilyMembersObserver()));
        getViewModel().getScheduleBookings().removeObservers(this);
        getViewModel().getScheduleBookings().observe(this, new FunctionObserverWrapper(new ScheduleBookingFunction(this)));
        getDiagnosticsLoginViewModel().getLoginErrorMessage().removeObservers(this);
        getDiagnosticsLoginViewModel().getLoginErrorMessage().observe(this, new FunctionObserverWrapper(new LoginErrorFunction(this)));
        // On the first resume, loadHomeData waits for the login callback. On every later resume
        // the method skips this block and calls loadHomeData directly.
        if (!this.diagnosticsLoginCalled) {
            this.diagnosticsLoginCalled = true;
            // Loads the home data once the login call has finished
            final class LoginCallback extends Lambda<Unit> implements Function0<Unit> {
                public final void onInvoke() {
                    DiagnosticsFragment.access$getViewModel(DiagnosticsFragment.this).loadHomeData();
                }

                @Override
                public Unit invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                LoginCallback() {
                    super(0);
                }
            }
            // Home data loads only if startLogin invokes this callback. Later resumes still load
            // data, because the flag above keeps them from retrying login.
            getDiagnosticsLoginViewModel().startLogin(getViewModel(), true, true, new LoginCallback());
            // Returning here keeps the first resume from loading home data twice, once now and
            // once from the login callback.
            return;
        }
        getViewModel().loadHomeData();
    }

    /**
     * With no selected member the method changes nothing, so the family member row keeps whatever
     * visibility and text it had before.
     */
    private final void refreshSelectedMember() {
        FNFMember fnfMember = getViewModel().getFnfMember();
        if (fnfMember != null) {
            this.binding.layoutFamilyMember.setVisibility(View.VISIBLE);
            this.ehrID = fnfMember.getId();
            this.binding.txtFamilyMemberName.setText(fnfMember.getName());
            this.binding.txtFamilyMemberRelation.setText(fnfMember.getRelationship());
            UiExtensionsKt.loadUserAvatar(this.binding.familyIcon, fnfMember.getFilesafeFileId(), fnfMember.getGender());
            // requestLayout followed by invalidate on the details container and the name text
            // makes the row re-measure and redraw for the new name length.
            this.binding.layoutFamilyMemberDetails.requestLayout();
            this.binding.layoutFamilyMemberDetails.invalidate();
            this.binding.txtFamilyMemberName.requestLayout();
            this.binding.txtFamilyMemberName.invalidate();
        }
    }

    @Override
    public void showNoNetworkView(boolean show) {
        // Content and error view are toggled in opposite directions, so after each call exactly
        // one of parentLayout and homeNetworkErrorView is visible.
        AppExtensionsKt.setVisible(this.binding.parentLayout, !show);
        AppExtensionsKt.setVisible(this.binding.homeNetworkErrorView, show);
    }

    @Override
    public void showWebApiErrorView(boolean show) {
        // Same toggle as the network view but against homeApiErrorView; neither method touches the
        // other one's error view.
        AppExtensionsKt.setVisible(this.binding.parentLayout, !show);
        AppExtensionsKt.setVisible(this.binding.homeApiErrorView, show);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        HomeDiagnosticBinding inflated = HomeDiagnosticBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Giving the view model to the binding lets layout expressions read it; this needs the
        // binding that onCreateView created.
        this.binding.setViewModel(getViewModel());
        setupClickListeners();
        // The cart sheet is added only when frame_layout holds no fragment yet. If the child
        // fragment manager restored its fragments, the recreated view does not get a second sheet.
        // commitNow adds it before this method returns.
        if (getChildFragmentManager().findFragmentById(app.resources3.ViewIds.frame_layout) == null) {
            getChildFragmentManager().beginTransaction().add(app.resources3.ViewIds.frame_layout, new CartSheetFragment()).commitNow();
        }
        AppExtensionsKt.setVisible(this.binding.imgBackArrow, false);
    }

    /**
     * Fills the popular tests block: title and button text, with colours from Color.parseColor,
     * which throws IllegalArgumentException on a value it cannot parse. It then sets a new
     * PopularTestsAdapter built on the shared cart helper.
     */
    private final void bindTopBanners(PopularTestResponse heading) {
        HomeDiagnosticBinding homeDiagnosticBinding = this.binding;
        homeDiagnosticBinding.txtPopularTestTitle.setText(heading.getTitle());
        homeDiagnosticBinding.txtPopularTestTitle.setTextColor(Color.parseColor(heading.getTitleColor()));
        homeDiagnosticBinding.txtPopularTestViewAll.setText(heading.getButton());
        homeDiagnosticBinding.txtPopularTestViewAll.setTextColor(Color.parseColor(heading.getButtonColor()));
        homeDiagnosticBinding.rvPopularTests.setAdapter(new PopularTestsAdapter(heading.getPopularHealthTests().getTests(), getDiagnosticsCartHelper(), "Diagnostics Home Page"));
        homeDiagnosticBinding.layoutPopularTests.setVisibility(View.VISIBLE);
    }

    private final void bindScheduledBookings(ScheduleBookingResponse scheduleBookingResponse) {
        HomeDiagnosticBinding homeDiagnosticBinding = this.binding;
        // An empty booking list hides the whole block with GONE, so it takes no space. A non-empty
        // list shows the block with the response title, or the default string when that title is
        // null.
        if (!scheduleBookingResponse.getScheduleBookings().isEmpty()) {
            String title = scheduleBookingResponse.getTitle();
            homeDiagnosticBinding.txtScheduleBookingTitle.setText(title == null ? getString(StringIds.txt_scheduled_bookings) : title);
            AppExtensionsKt.setTextColorHex(homeDiagnosticBinding.txtScheduleBookingTitle, scheduleBookingResponse.getTitleColor());
            ScheduledBookingsAdapter scheduledBookingsAdapter = new ScheduledBookingsAdapter(scheduleBookingResponse.getScheduleBookings());
            homeDiagnosticBinding.rvScheduleBookings.setAdapter(scheduledBookingsAdapter);
            homeDiagnosticBinding.layoutScheduleBookings.setVisibility(View.VISIBLE);
            // The indicator appears only with two or more bookings. With 1 booking the else branch
            // hides it; with 3, the snap helper is attached and the indicator is built from the
            // adapter's count.
            if ((!scheduleBookingResponse.getScheduleBookings().isEmpty()) && scheduleBookingResponse.getScheduleBookings().size() != 1) {
                AppExtensionsKt.setVisible(homeDiagnosticBinding.scheduleBookingsIndicator, true);
                // Any failure while attaching PagerSnapHelper to rvScheduleBookings is swallowed, so the
                // indicator and page sync below still get bound.
                try {
                    // On a second bind, a new PagerSnapHelper throws IllegalStateException here,
                    // because the first helper's fling listener is still set on the list; the
                    // catch lets the rest run.
                    new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(homeDiagnosticBinding.rvScheduleBookings);
                } catch (Exception ignored) {
                }
                homeDiagnosticBinding.scheduleBookingsIndicator.createIndicators(scheduledBookingsAdapter.getScheduleBookingsCount(), 0);
                // The listener receives the binding and this adapter. addOnScrollListener keeps
                // listeners added by earlier binds as well, since none is removed here.
                homeDiagnosticBinding.rvScheduleBookings.addOnScrollListener(new TabPageChangeListener(homeDiagnosticBinding, scheduledBookingsAdapter));
            } else {
                AppExtensionsKt.setVisible(homeDiagnosticBinding.scheduleBookingsIndicator, false);
            }
        } else {
            homeDiagnosticBinding.layoutScheduleBookings.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the categories block from today's deals: a title with a parsed colour, then an
     * OffersAdapter whose item clicks go through PackageOrTestNavigation.
     */
    private final void bindCategorySection(TodayDeals obreVelResponse) {
        HomeDiagnosticBinding homeDiagnosticBinding = this.binding;
        homeDiagnosticBinding.txtCategoryTitle.setText(obreVelResponse.getTitle());
        homeDiagnosticBinding.txtCategoryTitle.setTextColor(Color.parseColor(obreVelResponse.getTitleColor()));
        RecyclerView rvCategories = homeDiagnosticBinding.rvCategories;
        rvCategories.setAdapter(new OffersAdapter(obreVelResponse.getOffers(), new PackageOrTestNavigation(this)));
        // Horizontal, so health concern categories scroll sideways.
        homeDiagnosticBinding.rvCategories.setLayoutManager(new LinearLayoutManager(this.binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        homeDiagnosticBinding.layoutCategories.setVisibility(View.VISIBLE);
    }

    private final void bindPinCode() {
        // Shows getDefaultPincode. The pin code sheet is opened with getSelectedPincode instead,
        // and the two getters are separate.
        this.binding.txtPinCode.setText(getDiagnosticsCommonUtil().getDefaultPincode());
    }

    private final void bindUserReviews(ReviewResponse reviewResponse) {
        // Each call replaces the reviews adapter, pages the list with a snap helper and builds one
        // indicator per review the adapter reports.
        ReviewSection reviews = reviewResponse.getReviews();
        HomeDiagnosticBinding homeDiagnosticBinding = this.binding;
        homeDiagnosticBinding.txtUserReviewsTitle.setText(reviews.getTitle());
        AppExtensionsKt.setTextColorHex(homeDiagnosticBinding.txtUserReviewsTitle, reviews.getTitleColor());
        ReviewsAdapter reviewsAdapter = new ReviewsAdapter(reviews.getReviews());
        homeDiagnosticBinding.rvUserReviews.setAdapter(reviewsAdapter);
        // The fling listener is cleared before PagerSnapHelper is attached to rvUserReviews, so a rebind
        // starts without the previous listener.
        homeDiagnosticBinding.rvUserReviews.setOnFlingListener(null);
        // attachToRecyclerView throws IllegalStateException when the list already has an
        // OnFlingListener, which is why the listener is cleared on the line before.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(homeDiagnosticBinding.rvUserReviews);
        homeDiagnosticBinding.userReviewsIndicator.createIndicators(reviewsAdapter.getReviewCount(), 0);
        homeDiagnosticBinding.rvUserReviews.addOnScrollListener(new PageChangeSync(homeDiagnosticBinding, reviewsAdapter));
        homeDiagnosticBinding.layoutUserReviews.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the certificates block: subtitle, title and the description's title, the icon, then
     * three lists from the certificates, the features and the description details.
     */
    private final void bindHeaderBanner(CertificateResponse certificateResponse) {
        Certificates certificates = certificateResponse.getCertificates();
        HomeDiagnosticBinding homeDiagnosticBinding = this.binding;
        homeDiagnosticBinding.txtCertificatesSubTitle.setText(certificates.getSubTitle());
        homeDiagnosticBinding.txtCertificatesTitle.setText(certificates.getTitle());
        homeDiagnosticBinding.txtCertificatesDescription.setText(certificates.getDescription().getTitle());
        // Glide.with(view) ties the request to the lifecycle of the view's host and loads off the
        // main thread, so the icon can appear after this method returns.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this.binding.imgCertificatesIcon).load(certificates.getIcon());
        requestBuilder.into(this.binding.imgCertificatesIcon);
        homeDiagnosticBinding.rvCertificates.setAdapter(new CertificatesAdapter(certificates.getCertificates()));
        homeDiagnosticBinding.rvCertificateFeatures.setAdapter(new FeaturesAdapter(certificates.getFeatures()));
        homeDiagnosticBinding.rvCertificateDescriptions.setAdapter(new DescriptionsAdapter(certificates.getDescription().getDetails()));
        homeDiagnosticBinding.layoutCertificates.setVisibility(View.VISIBLE);
    }

    private final void bindPackageCarousel(HomeBannerResult homeBannerResult) {
        // Banner clicks go through PackageDetailsNavigation. The first-order flag from the same
        // response is saved to preferences at the end.
        final HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter(homeBannerResult.getHomeBanners(), new PackageDetailsNavigation(this));
        HomeDiagnosticBinding homeDiagnosticBinding = this.binding;
        homeDiagnosticBinding.rvBanners.setAdapter(homeBannerAdapter);
        homeDiagnosticBinding.rvBanners.setLayoutManager(new LinearLayoutManager(homeDiagnosticBinding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        // As with the reviews list, the fling listener is cleared before PagerSnapHelper is attached to
        // rvBanners.
        homeDiagnosticBinding.rvBanners.setOnFlingListener(null);
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(homeDiagnosticBinding.rvBanners);
        homeDiagnosticBinding.bannerIndicator.createIndicators(homeBannerAdapter.getBannerCount(), 0);
        final HomeDiagnosticBinding bannerBinding = homeDiagnosticBinding;
        homeDiagnosticBinding.rvBanners.addOnScrollListener(new SnapPageListener() {
            @Override
            public void onPageSelected(int position) {
                // Reads the binding through the static accessor each time a page is selected. The
                // indicator is given the adapter's wrapPosition of the page, not the raw position.
                HomeDiagnosticBinding currentBinding = DiagnosticsFragment.access$getBinding(DiagnosticsFragment.this);
                currentBinding.bannerIndicator.animatePageSelected(homeBannerAdapter.wrapPosition(position));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // When scrolling settles with zero pixel offset, the list jumps without animation
                // to the adapter's getDisplayPosition of that page. While the offset is nonzero,
                // nothing is repositioned.
                if (positionOffsetPixels == 0) {
                    bannerBinding.rvBanners.scrollToPosition(homeBannerAdapter.getDisplayPosition(position));
                }
            }
        });
        // Written on every banner bind, so the stored first-order flag follows the latest banner
        // response.
        getBasePreference().setKeyDiagnosticFirstOrder(homeBannerResult.isFirstOrder());
    }

    /**
     * A null or empty lab list hides the covid card. Otherwise the card is shown, and each bind
     * replaces the previous cart observer for this fragment.
     */
    private final void bindCovidCard(final LabTestProductResponse consultationHistoryResult) {
        // Labs decide only whether the card shows; the card's content comes from the tests, the
        // price description and the cart helper's config below.
        Collection labs = consultationHistoryResult.getLabs();
        if (labs != null && !labs.isEmpty()) {
            AppExtensionsKt.setVisible(this.binding.layoutCovidTest, true);
            HomeDiagnosticBinding homeDiagnosticBinding = this.binding;
            LiveData cartLiveData = getDiagnosticsCartHelper().getCartLiveData();
            CovidVisibilityUpdater cartObserver = new CovidVisibilityUpdater(consultationHistoryResult, homeDiagnosticBinding);
            if (this.covidCartObserver != null) {
                cartLiveData.removeObserver(this.covidCartObserver);
            }
            this.covidCartObserver = new FunctionObserverWrapper(cartObserver);
            // Observed with the fragment as owner, so LiveData delivers cart values only while the
            // fragment is at least STARTED and drops the observer on destroy. A cart value already
            // present is delivered right away.
            cartLiveData.observe(this, this.covidCartObserver);
            DiagnosticsConfigResponse diagnosticsConfig = getDiagnosticsCartHelper().getDiagnosticsConfig();
            CovidBanner showCovidBanner;
            String covidTitle;
            Spannable covidTitleText;
            // The title is built only when the config, its covid banner and the banner title are
            // all present, with the word Covid-19 coloured red by highlightWord. Otherwise
            // setText(null) leaves the title empty.
            if (diagnosticsConfig != null && (showCovidBanner = diagnosticsConfig.getShowCovidBanner()) != null && (covidTitle = showCovidBanner.getTitle()) != null) {
                covidTitleText = TextExpandKt.highlightWord(covidTitle, "Covid-19", androidx.core.content.ContextCompat.getColor(requireContext(), ColorResources.colorRed));
            } else {
                covidTitleText = null;
            }
            homeDiagnosticBinding.txtCovidTestTitle.setText(covidTitleText);
            List<LabTestDetails> tests = consultationHistoryResult.getTests();
            LabTestDetails firstTest;
            String testName;
            // Only the first test is shown. A null or empty test list, or a first test without a
            // report, gives an empty name.
            if (tests == null || (firstTest = kotlin.collections.CollectionsKt.firstOrNull(tests)) == null || (testName = firstTest.getReport()) == null) {
                testName = "";
            }
            homeDiagnosticBinding.txtCovidTestName.setText(testName);
            PriceDescription priceDescription = consultationHistoryResult.getPriceDescription();
            // A missing price description passes null both to formatRupeeOrEmpty and to the
            // discount text.
            homeDiagnosticBinding.txtCovidTestPrice.setText(AppExtensionsKt.formatRupeeOrEmpty(priceDescription != null ? priceDescription.getOfferedPrice() : null));
            PriceDescription discountDescription = consultationHistoryResult.getPriceDescription();
            homeDiagnosticBinding.txtCovidTestDiscount.setText(discountDescription != null ? discountDescription.getDiscountPercentInfo() : null);
            // Both handlers capture the response given to this bind; a later bind replaces both
            // listeners.
            homeDiagnosticBinding.layoutCovidTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DiagnosticsFragment.onCovidCardClick(DiagnosticsFragment.this, consultationHistoryResult, view);
                }
            });
            homeDiagnosticBinding.btnCovidBookNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DiagnosticsFragment.onCovidBookNowClick(consultationHistoryResult, DiagnosticsFragment.this, view);
                }
            });
            return;
        }
        // Reached for a null or empty lab list; this path leaves covidCartObserver and its
        // registration as they are.
        AppExtensionsKt.setVisible(this.binding.layoutCovidTest, false);
    }

    /**
     * Opens the test detail route with FROM_COVID set. TEST_NAME carries the covid banner URL from
     * the config, or an empty string when the config, banner or URL is null. It then sends a price
     * event.
     */
    private static final void onCovidCardClick(DiagnosticsFragment diagnosticsFragment, LabTestProductResponse labTestProductResponse, View view) {
        Intent intent = new Intent();
        intent.putExtra("FROM_COVID", true);
        DiagnosticsConfigResponse diagnosticsConfig = diagnosticsFragment.getDiagnosticsCartHelper().getDiagnosticsConfig();
        CovidBanner showCovidBanner;
        String testName;
        if (diagnosticsConfig == null || (showCovidBanner = diagnosticsConfig.getShowCovidBanner()) == null || (testName = showCovidBanner.getUrl()) == null) {
            testName = "";
        }
        intent.putExtra("TEST_NAME", testName);
        RouteLauncher.navigateWithIntent(diagnosticsFragment.getResources().getString(ResourceIds.route_diagnostic_test_detail), intent, diagnosticsFragment.requireContext());
        // Navigation happens before this try block, so an analytics failure cannot stop it.
        try {
            WebEngageHelper webEngageHelper = diagnosticsFragment.getWebEngageHelper();
            PriceDescription priceDescription = labTestProductResponse.getPriceDescription();
            String itemName = null;
            // String.valueOf on a null price yields the text "null", so the event carries that
            // string when there is no price description. itemName below is handled the same way.
            String offeredPrice = String.valueOf(priceDescription != null ? priceDescription.getOfferedPrice() : null);
            String selectedPincode = diagnosticsFragment.getDiagnosticsCommonUtil().getSelectedPincode();
            List<LabTestDetails> tests = labTestProductResponse.getTests();
            if (tests != null) {
                LabTestDetails firstTest = kotlin.collections.CollectionsKt.firstOrNull(tests);
                if (firstTest != null) {
                    itemName = firstTest.getItemName();
                }
            }
            webEngageHelper.trackTestPriceEvent("dia_CovidCard", "Diagnostics Home Page", String.valueOf(itemName), offeredPrice, selectedPincode);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_HlthConCards_home", e.getMessage(), e);
        }
    }

    private static final void onCovidBookNowClick(LabTestProductResponse labTestProductResponse, DiagnosticsFragment diagnosticsFragment, View view) {
        // Adds the first test's item id to the cart, with 0 as the second argument. With no tests,
        // no first test or a null id, nothing is added, yet the event below is still sent.
        List<LabTestDetails> tests = labTestProductResponse.getTests();
        String itemName = null;
        if (tests != null) {
            LabTestDetails firstTest = kotlin.collections.CollectionsKt.firstOrNull(tests);
            if (firstTest != null) {
                String itemId = firstTest.getItemId();
                if (itemId != null) {
                    diagnosticsFragment.getDiagnosticsCartHelper().addToCart(itemId, 0);
                }
            }
        }
        try {
            WebEngageHelper webEngageHelper = diagnosticsFragment.getWebEngageHelper();
            PriceDescription priceDescription = labTestProductResponse.getPriceDescription();
            String offeredPrice = String.valueOf(priceDescription != null ? priceDescription.getOfferedPrice() : null);
            String selectedPincode = diagnosticsFragment.getDiagnosticsCommonUtil().getSelectedPincode();
            // The test list is read again for the event, so itemName is the first test's item name
            // whether or not the add above happened.
            List<LabTestDetails> tests2 = labTestProductResponse.getTests();
            if (tests2 != null) {
                LabTestDetails firstTest = kotlin.collections.CollectionsKt.firstOrNull(tests2);
                if (firstTest != null) {
                    itemName = firstTest.getItemName();
                }
            }
            webEngageHelper.trackTestPriceEvent("dia_CovidBookNow", "Diagnostics Home Page", String.valueOf(itemName), offeredPrice, selectedPincode);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_HlthConCards_home", e.getMessage(), e);
        }
    }

    private final void bindHealthConcerns(ObreVelResponse obreVelSection) {
        HomeDiagnosticBinding homeDiagnosticBinding = this.binding;
        // Unlike the other section binders, this one sets visibility before the text and colours.
        homeDiagnosticBinding.layoutHealthConcerns.setVisibility(View.VISIBLE);
        homeDiagnosticBinding.txtObreVelTitle.setText(obreVelSection.getTitle());
        homeDiagnosticBinding.txtObreVelTitle.setTextColor(Color.parseColor(obreVelSection.getTitleColor()));
        homeDiagnosticBinding.txtObreVelViewAll.setText(obreVelSection.getButton());
        homeDiagnosticBinding.txtObreVelViewAll.setTextColor(Color.parseColor(obreVelSection.getButtonColor()));
        ObreVelAdapter obreVelAdapter = new ObreVelAdapter(obreVelSection.getObreVel());
        homeDiagnosticBinding.rvHealthConcerns.setAdapter(obreVelAdapter);
        // Item clicks go through HealConcernFunction, set after the adapter is attached.
        obreVelAdapter.setItemClickListener(new HealConcernFunction(this));
        homeDiagnosticBinding.txtObreVelViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiagnosticsFragment.onHealthConcernsViewAllClick(DiagnosticsFragment.this, view);
            }
        });
    }

    /**
     * Starts the view-all page, then sends the section event to each analytics helper. Each send
     * has its own try block, so a failure in the first still lets the second run.
     */
    private static final void onHealthConcernsViewAllClick(DiagnosticsFragment diagnosticsFragment, View view) {
        diagnosticsFragment.startActivity(new Intent(diagnosticsFragment.requireContext(), ObreVelViewAllPage.class));
        try {
            diagnosticsFragment.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_HlthConViewAll_home", "Diagnostics Home Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_HlthConViewAll_home", e.getMessage(), e);
        }
        try {
            diagnosticsFragment.getWebEngageHelper().trackSectionEvent("dia_HlthConViewAll_home", "Diagnostics Home Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_HlthConViewAll_home", e2.getMessage(), e2);
        }
    }

    private static final void onSearchClick(DiagnosticsFragment diagnosticsFragment, View view) {
        // Routes to the package search screen by route string, then logs the search bar event to
        // both helpers with the same two-try pattern.
        RouteLauncher.navigate(diagnosticsFragment.getResources().getString(ResourceIds.route_diagnostic_search_package), diagnosticsFragment.requireContext());
        try {
            diagnosticsFragment.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_SearchBar_home", "Diagnostics Home Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_SearchBar_home", e.getMessage(), e);
        }
        try {
            diagnosticsFragment.getWebEngageHelper().trackSectionEvent("dia_SearchBar_home", "Diagnostics Home Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_SearchBar_home", e2.getMessage(), e2);
        }
    }

    private static final void onPopularTestsViewAllClick(DiagnosticsFragment diagnosticsFragment, View view) {
        // Routes to the test list screen and logs the view-all event to both helpers, each in its
        // own try block.
        RouteLauncher.navigate(diagnosticsFragment.getResources().getString(ResourceIds.route_diagnostic_test_list), diagnosticsFragment.requireContext());
        try {
            diagnosticsFragment.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_PopTests_ViewAll_home", "Diagnostics Home Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_PopTests_ViewAll_home", e.getMessage(), e);
        }
        try {
            diagnosticsFragment.getWebEngageHelper().trackSectionEvent("dia_PopTests_View All_home", "Diagnostics Home Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_PopTests_View All_home", e2.getMessage(), e2);
        }
    }

    private static final void onBookingHistoryClick(DiagnosticsFragment diagnosticsFragment, View view) {
        // A guest user is sent to sign-in instead, after CheckoutStateHolder.selectedAddressId is
        // set to the order-history marker. That path returns before any analytics event.
        if (diagnosticsFragment.getBasePreference().isGuestUser()) {
            CheckoutStateHolder.selectedAddressId = "order-history";
            RouteLauncher.navigate(diagnosticsFragment.getString(ResourceIds.route_sign_in_activity), diagnosticsFragment.requireContext());
            return;
        }
        diagnosticsFragment.startActivity(new Intent(diagnosticsFragment.requireContext(), BookingHistory.class));
        try {
            diagnosticsFragment.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_BookingHist_home", "Diagnostics Home Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_BookingHist_home", e.getMessage(), e);
        }
        try {
            diagnosticsFragment.getWebEngageHelper().trackSectionEvent("dia_BookingHist_home", "Diagnostics Home Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_BookingHist_home", e2.getMessage(), e2);
        }
    }

    private static final void onPinCodeClick(DiagnosticsFragment diagnosticsFragment, View view) {
        CartResponse cartResponse = (CartResponse) diagnosticsFragment.getDiagnosticsCartHelper().getCartLiveData().getValue();
        CartDetails products;
        Collection collection;
        if (cartResponse != null && (products = cartResponse.getProducts()) != null) {
            collection = products.getTests();
        } else {
            collection = null;
        }
        // The cart counts as empty when its value, products or tests list is null, or the tests
        // list is empty. Example: a cart whose products hold two tests gives false.
        boolean isCartEmpty = collection == null || collection.isEmpty();
        String selectedPincode = diagnosticsFragment.getDiagnosticsCommonUtil().getSelectedPincode();
        // The sheet gets the cart-empty flag and the selected pin code. LoadingStateObserver
        // receives this fragment, while the other two handlers do nothing.
        PinCodePopUpBottomSheet pinCodePopUpBottomSheet = new PinCodePopUpBottomSheet(false, false, new LoadingStateObserver(diagnosticsFragment),
                new NoOpStringPairHandler(), new NoOpDeliveryEstimateHandler(), isCartEmpty, selectedPincode, "diagnostic_home");
        // commit is asynchronous, so the sheet is added after this handler returns. The analytics
        // below log the default pin code, not the selected one given to the sheet.
        diagnosticsFragment.getChildFragmentManager().beginTransaction().add(pinCodePopUpBottomSheet, diagnosticsFragment.getString(app.consult.StringIds.text_pin_code_selection_popup_dialog)).commit();
        try {
            diagnosticsFragment.getFireBaseAnalyticsHelper().logPincodeEvent("dia_PinCode_home", "Diagnostics Home Page", diagnosticsFragment.getDiagnosticsCommonUtil().getDefaultPincode());
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_PinCode_home", e.getMessage(), e);
        }
        try {
            diagnosticsFragment.getWebEngageHelper().trackPinCodeEvent("dia_PinCode_home", "Diagnostics Home Page", diagnosticsFragment.getDiagnosticsCommonUtil().getDefaultPincode());
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_PinCode_home", e2.getMessage(), e2);
        }
    }

    @SuppressLint("CommitTransaction")
    private final void showEhrFamilyDialog() {
        // A non-empty EHR header map in preferences is taken to mean a session exists. Otherwise a
        // session is created first and this method runs again from the callback.
        Map<String, String> ehrHeaderMap = NetmedsPreferences.getInstance(requireContext()).getMorningStarEhrHeaderMap();
        if (ehrHeaderMap != null && !ehrHeaderMap.isEmpty()) {
            // Notifies the view model once a family member has been picked
            final class MemberSelectedCallback extends Lambda<Unit> implements Function0<Unit> {
                public final void onInvoke() {
                    DiagnosticsFragment.access$getViewModel(DiagnosticsFragment.this).fetchEhrMembersList();
                }

                @Override
                public Unit invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                MemberSelectedCallback() {
                    super(0);
                }
            }
            // The picker receives the member list's current value, or an empty list when the
            // LiveData holds none yet.
            List<FnfHealthMeasures> members = (List<FnfHealthMeasures>) getViewModel().getFnfMemberDetailsList().getValue();
            if (members == null) {
                members = kotlin.collections.CollectionsKt.emptyList();
            }
            DiagnosticsEHRFamilyFragment diagnosticsEHRFamilyFragment = new DiagnosticsEHRFamilyFragment(members, false, getViewModel().getEhrHeaderPopupText(), new MemberSelectedCallback());
            // commitAllowingStateLoss lets the dialog be added even after the fragment's state was
            // saved, at the cost of the transaction being dropped on a later state restore.
            getChildFragmentManager().beginTransaction().add(diagnosticsEHRFamilyFragment, "EHRFamilyDialogue").commitAllowingStateLoss();
        } else {
            // Opens the dialog again once the EHR session exists
            final class EhrSessionCallback extends Lambda<Unit> implements Function0<Unit> {
                public final void onInvoke() {
                    DiagnosticsFragment.access$showEhrFamilyDialog(DiagnosticsFragment.this);
                }

                @Override
                public Unit invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                EhrSessionCallback() {
                    super(0);
                }
            }
            // The callback reruns this method. It opens the picker only if the header map is
            // non-empty by then; otherwise another session request is made.
            getEhrViewModel().createEHRSession(new EhrSessionCallback());
        }
    }

    @SuppressLint("CommitTransaction")
    private final void setupClickListeners() {
        this.binding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiagnosticsFragment.onSearchClick(DiagnosticsFragment.this, view);
            }
        });
        this.binding.txtPopularTestViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiagnosticsFragment.onPopularTestsViewAllClick(DiagnosticsFragment.this, view);
            }
        });
        this.binding.layoutBookingHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiagnosticsFragment.onBookingHistoryClick(DiagnosticsFragment.this, view);
            }
        });
        this.binding.layoutPinCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiagnosticsFragment.onPinCodeClick(DiagnosticsFragment.this, view);
            }
        });
        this.binding.layoutFamilyMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiagnosticsFragment.onFamilyMemberClick(DiagnosticsFragment.this, view);
            }
        });
    }

    private static final void onFamilyMemberClick(DiagnosticsFragment diagnosticsFragment, View view) {
        // The dialog logic runs first. The events are logged whether the picker opened at once or
        // is waiting for session creation.
        diagnosticsFragment.showEhrFamilyDialog();
        try {
            diagnosticsFragment.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_MemDropdown_home", "Diagnostics Home Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_MemDropdown_home", e.getMessage(), e);
        }
        try {
            diagnosticsFragment.getWebEngageHelper().trackSectionEvent("dia_MemDropdown_home", "Diagnostics Home Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_MemDropdown_home", e2.getMessage(), e2);
        }
    }

    /**
     * Hides the taking-care text and the retry row inside homeApiErrorView when they exist, then
     * shows the message in a snackbar on layoutRoot with a GOT IT action. It does not change the
     * error view's own visibility.
     */
    private final void showApiError(String message) {
        View takingCareView = this.binding.homeApiErrorView.findViewById(ViewIds.txt_api_error_taking_care);
        if (takingCareView != null) {
            AppExtensionsKt.setVisible(takingCareView, false);
        }
        View retryView = this.binding.homeApiErrorView.findViewById(ViewIds.layout_api_error_retry);
        if (retryView != null) {
            AppExtensionsKt.setVisible(retryView, false);
        }
        DiagnosticsHelper diagnosticsCommonUtil = getDiagnosticsCommonUtil();
        diagnosticsCommonUtil.showSnackbar(this.binding.layoutRoot, message, "GOT IT", true);
    }

    /**
     * The extra named package_name carries the package URL.
     */
    private final void openPackageDetails(PopularPackageDetails popularPackageDetails) {
        Intent intent = new Intent(requireContext(), PackageDetailsPage.class);
        intent.putExtra("package_name", popularPackageDetails.getUrl());
        startActivity(intent);
    }

    /**
     * Starts the test list page with the card title as HEALTH_CONCERN, then logs the card event to
     * both helpers.
     */
    private final void openObreVelTests(ObreVel obreVel) {
        Intent intent = new Intent(requireContext(), ObreVelTestListPage.class);
        intent.putExtra("HEALTH_CONCERN", obreVel.getTitle());
        startActivity(intent);
        try {
            getFireBaseAnalyticsHelper().logFireSectionEvent("dia_HlthConCards_home", "Diagnostics Home Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_HlthConCards_home", e.getMessage(), e);
        }
        try {
            getWebEngageHelper().trackSectionEvent("dia_HlthConCards_home", "Diagnostics Home Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_HlthConCards_home", e2.getMessage(), e2);
        }
    }

    /**
     * Hands the URL to the deep-link handler before any logging. Example: isTopBanner true gives
     * dia_TopBanners_home, false gives dia_OngoingOffer_home. A failure is logged under
     * commonDiagnosticsRevampClickEvent_ followed by that name.
     */
    private final void trackBannerClick(String url, boolean isTopBanner) {
        getDiagnosticsCommonUtil().handleDeepLink(url);
        String eventName = isTopBanner ? "dia_TopBanners_home" : "dia_OngoingOffer_home";
        try {
            getFireBaseAnalyticsHelper().logUrlEvent(eventName, "Diagnostics Home Page", url);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_" + eventName, e.getMessage(), e);
        }
        try {
            // The WebEngage helper records it as a page view, while the other helper gets a URL
            // event.
            getWebEngageHelper().trackPageView(eventName, "Diagnostics Home Page", url);
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_" + eventName, e2.getMessage(), e2);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private final void bindPopularPackages(final PopularPackageResponse popularPackageResponse) {
        // A null response returns before anything, leaving the block and its view-all listener as
        // they were.
        if (popularPackageResponse == null) {
            return;
        }
        // A shared mutable box: the category handler gets the same box, and the view-all listener
        // reads it at click time. Any update made through that handler is what the route receives.
        final Ref.ObjectRef<String> selectedCategory = new Ref.ObjectRef<>();
        selectedCategory.element = "";
        HomeDiagnosticBinding homeDiagnosticBinding = this.binding;
        try {
            homeDiagnosticBinding.txtPopularPackageTitle.setText(popularPackageResponse.getTitle());
            AppExtensionsKt.setTextColorHex(homeDiagnosticBinding.txtPopularPackageTitle, popularPackageResponse.getTitleColor());
            homeDiagnosticBinding.txtPopularPackageViewAll.setText(popularPackageResponse.getButton());
            AppExtensionsKt.setTextColorHex(homeDiagnosticBinding.txtPopularPackageViewAll, popularPackageResponse.getButtonColor());
            List<PopularPackageCategory> popularHealthPackages = popularPackageResponse.getPopularHealthPackages();
            PopularPackageCategory firstCategory;
            PopularPackage firstPackage;
            List<PopularPackageDetails> packageTests;
            // The cards start on the first category's tests, and any null along that chain gives
            // an empty card list. Example: categories Heart, with 4 tests, and Liver give 4 cards,
            // chips Heart and Liver, and Heart selected.
            if (popularHealthPackages == null || (firstCategory = kotlin.collections.CollectionsKt.firstOrNull(popularHealthPackages)) == null || (firstPackage = firstCategory.getTests()) == null || (packageTests = firstPackage.getTests()) == null) {
                packageTests = kotlin.collections.CollectionsKt.emptyList();
            }
            List<PopularPackageCategory> categoriesForTitle = popularPackageResponse.getPopularHealthPackages();
            PopularPackageCategory titleCategory;
            String firstCategoryName;
            if (categoriesForTitle == null || (titleCategory = kotlin.collections.CollectionsKt.firstOrNull(categoriesForTitle)) == null || (firstCategoryName = titleCategory.getTitle()) == null) {
                firstCategoryName = "";
            }
            // The cards adapter also gets the shared cart helper and the first category's name.
            final PopularPackageCardsAdapter popularPackageCardsAdapter = new PopularPackageCardsAdapter(packageTests, getDiagnosticsCartHelper(), new PackageDetailsFunction(this), "Diagnostics Home Page", firstCategoryName);
            final ArrayList<String> arrayList = new ArrayList<>();
            List<PopularPackageCategory> categories = popularPackageResponse.getPopularHealthPackages();
            if (categories != null) {
                // Each category adds exactly one entry, with a null title turned into an empty
                // string, so chip positions stay aligned with the category list.
                for (PopularPackageCategory popularPackageCategory : categories) {
                    String title = popularPackageCategory.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    arrayList.add(title);
                }
            }
            // Selection starts at the first chip's title; an empty or missing category list leaves
            // it empty.
            String firstTitle = kotlin.collections.CollectionsKt.firstOrNull(arrayList);
            selectedCategory.element = firstTitle != null ? firstTitle : "";
            RecyclerView recyclerView = homeDiagnosticBinding.rvPopularPackageCategories;
            PackageSelectionHandler onCategorySelected = new PackageSelectionHandler(popularPackageCardsAdapter, popularPackageResponse, selectedCategory, arrayList);
            recyclerView.setAdapter(new PopularPackagesAdapter(arrayList, false, onCategorySelected, 2, null));
            homeDiagnosticBinding.rvPopularPackages.setAdapter(popularPackageCardsAdapter);
            homeDiagnosticBinding.layoutPopularPackages.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("DiagnosticsUpdatePopularPackages", e.getMessage(), e);
        }
        this.binding.txtPopularPackageViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiagnosticsFragment.onPopularPackagesViewAllClick(DiagnosticsFragment.this, selectedCategory, view);
            }
        });
    }

    /**
     * Sends the category in the box at click time. It is empty when the first category had no
     * title, or when binding failed before the box was set.
     */
    private static final void onPopularPackagesViewAllClick(DiagnosticsFragment diagnosticsFragment, Ref.ObjectRef<String> selectedCategory, View view) {
        String string = diagnosticsFragment.getResources().getString(ResourceIds.route_diagnostic_health_package);
        Intent intent = new Intent();
        intent.putExtra("package_category", (String) selectedCategory.element);
        RouteLauncher.navigateWithIntent(string, intent, diagnosticsFragment.requireContext());
        try {
            diagnosticsFragment.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_PopPackages_ViewAll", "Diagnostics Home Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_PopPackages_ViewAll", e.getMessage(), e);
        }
        try {
            diagnosticsFragment.getWebEngageHelper().trackSectionEvent("dia_PopPackages_ViewAll", "Diagnostics Home Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_PopPackages_ViewAll", e2.getMessage(), e2);
        }
    }

    private final void bindCallExpertsCard(final DiagnosticsConfigResponse diagnosticsConfigResponse) {
        // Fills the support block: the call-expert title, subtitle and dial action, then the
        // booking history title and subtitle from the same config.
        HomeDiagnosticBinding homeDiagnosticBinding = this.binding;
        homeDiagnosticBinding.txtCallExpertTitle.setText(diagnosticsConfigResponse.getCallOurExpert().getTitle());
        homeDiagnosticBinding.txtCallExpertSubTitle.setText(diagnosticsConfigResponse.getCallOurExpert().getSubTitle());
        homeDiagnosticBinding.layoutCallExpert.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiagnosticsFragment.onCallExpertsClick(DiagnosticsFragment.this, diagnosticsConfigResponse, view);
            }
        });
        homeDiagnosticBinding.txtBookingHistoryTitle.setText(diagnosticsConfigResponse.getBookingHistory().getTitle());
        homeDiagnosticBinding.txtBookingHistorySubTitle.setText(diagnosticsConfigResponse.getBookingHistory().getSubTitle());
        homeDiagnosticBinding.layoutSupport.setVisibility(View.VISIBLE);
    }

    private static final void onCallExpertsClick(DiagnosticsFragment diagnosticsFragment, DiagnosticsConfigResponse diagnosticsConfigResponse, View view) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user places the call,
        // so no call permission is needed. Example: callAt 12345 gives the data URI tel:12345.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + diagnosticsConfigResponse.getCallOurExpert().getCallAt()));
        diagnosticsFragment.startActivity(intent);
        try {
            diagnosticsFragment.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_CallExperts_home", "Diagnostics Home Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_CallExperts_home", e.getMessage(), e);
        }
        try {
            diagnosticsFragment.getWebEngageHelper().trackSectionEvent("dia_CallExperts_home", "Diagnostics Home Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_CallExperts_home", e2.getMessage(), e2);
        }
    }

    /**
     * Fills the partner labs block: a title with a parsed colour and a PartneredLabsAdapter over
     * the labs.
     */
    private final void bindTestCategories(PartnerLabResponse partnerLabResponse) {
        PartnerLabs partnerLabs = partnerLabResponse.getPartnerLabs();
        HomeDiagnosticBinding homeDiagnosticBinding = this.binding;
        homeDiagnosticBinding.txtPartnerLabsTitle.setText(partnerLabs.getTitle());
        homeDiagnosticBinding.txtPartnerLabsTitle.setTextColor(Color.parseColor(partnerLabs.getTitleColor()));
        homeDiagnosticBinding.rvPartnerLabs.setAdapter(new PartneredLabsAdapter(partnerLabs.getLabs()));
        homeDiagnosticBinding.layoutPartnerLabs.setVisibility(View.VISIBLE);
    }

    /**
     * Called from the family members observer. It only delegates, so the changed list itself is
     * never inspected.
     */
    private final void onFnfMembersUpdated() {
        refreshSelectedMember();
    }

    /**
     * The public static methods from here on let code outside this class's private scope reach its
     * private binders, handlers and getters. Each only forwards its arguments.
     */
    public static final void access$trackBannerClick(DiagnosticsFragment fragment, String url, boolean isTopBanner) {
        fragment.trackBannerClick(url, isTopBanner);
    }

    public static final void access$bindCovidCard(DiagnosticsFragment fragment, LabTestProductResponse labTestProductResponse) {
        fragment.bindCovidCard(labTestProductResponse);
    }

    public static final void access$openObreVelTests(DiagnosticsFragment fragment, ObreVel obreVel) {
        fragment.openObreVelTests(obreVel);
    }

    public static final void access$showApiError(DiagnosticsFragment fragment, String message) {
        fragment.showApiError(message);
    }

    public static final void access$showEhrFamilyDialog(DiagnosticsFragment fragment) {
        fragment.showEhrFamilyDialog();
    }

    public static final void access$bindPackageCarousel(DiagnosticsFragment fragment, HomeBannerResult homeBannerResult) {
        fragment.bindPackageCarousel(homeBannerResult);
    }

    public static final void access$bindCallExpertsCard(DiagnosticsFragment fragment, DiagnosticsConfigResponse diagnosticsConfigResponse) {
        fragment.bindCallExpertsCard(diagnosticsConfigResponse);
    }

    public static final void access$bindHeaderBanner(DiagnosticsFragment fragment, CertificateResponse certificateResponse) {
        fragment.bindHeaderBanner(certificateResponse);
    }

    public static final void access$bindHealthConcerns(DiagnosticsFragment fragment, ObreVelResponse obreVelSection) {
        fragment.bindHealthConcerns(obreVelSection);
    }

    public static final void access$onFnfMembersUpdated(DiagnosticsFragment fragment) {
        fragment.onFnfMembersUpdated();
    }

    public static final void access$bindTestCategories(DiagnosticsFragment fragment, PartnerLabResponse partnerLabResponse) {
        fragment.bindTestCategories(partnerLabResponse);
    }

    public static final void access$bindPinCode(DiagnosticsFragment fragment) {
        fragment.bindPinCode();
    }

    public static final void access$bindPopularPackages(DiagnosticsFragment fragment, PopularPackageResponse popularPackageResponse) {
        fragment.bindPopularPackages(popularPackageResponse);
    }

    public static final void access$bindTopBanners(DiagnosticsFragment fragment, PopularTestResponse heading) {
        fragment.bindTopBanners(heading);
    }

    public static final void access$bindScheduledBookings(DiagnosticsFragment fragment, ScheduleBookingResponse scheduleBookingResponse) {
        fragment.bindScheduledBookings(scheduleBookingResponse);
    }

    public static final void access$bindCategorySection(DiagnosticsFragment fragment, TodayDeals obreVelResponse) {
        fragment.bindCategorySection(obreVelResponse);
    }

    public static final void access$bindUserReviews(DiagnosticsFragment fragment, ReviewResponse reviewResponse) {
        fragment.bindUserReviews(reviewResponse);
    }

    /**
     * Returns the current binding field, which the banner page listener reads on every page
     * selection.
     */
    public static final HomeDiagnosticBinding access$getBinding(DiagnosticsFragment fragment) {
        return fragment.binding;
    }

    public static final DiagnosticsCartHelper access$getDiagnosticsCartHelper(DiagnosticsFragment fragment) {
        return fragment.getDiagnosticsCartHelper();
    }

    /**
     * Used by the login callback and the member picker callback declared in this class to reach
     * the home view model.
     */
    public static final DiagnosticHomeViewModel access$getViewModel(DiagnosticsFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void access$openPackageDetails(DiagnosticsFragment fragment, PopularPackageDetails popularPackageDetails) {
        fragment.openPackageDetails(popularPackageDetails);
    }
}
