/*
 * Runs the consultation landing screen. onCreate binds the layout and toolbar, then initViewModel
 * connects nine LiveData streams to inner observers, and each observer passes its payload to the
 * view model. The view model is handed this activity as its ConsultationHomeCallback, and the
 * overridden callback methods fill RecyclerViews, images and visibility flags in the shared
 * binding. Analytics and WebEngage helpers are resolved lazily from Koin on first use. The user
 * leaves the screen through RouteLauncher routes or, for a history item, through a direct intent
 * that carries the item as JSON.
 */
package com.obretia.netmeds.consultation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.FNFMember;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.adapter.ConsultationBannerAdapter;
import app.adapter.ConsultationHistoryAdapter;
import app.adapter.MostCommonSymptomAdapter;
import app.adapter.SpecialityAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;
import app.binding2.HomeBinding;
import app.common.UiExtensionsKt;
import app.consult.LayoutRes;
import app.consult.MenuRes;
import app.consult.StringIds;
import app.consult.ViewIds;
import app.consultation.ConsultationBannerResponse;
import app.consultation.BannerResponse3;
import app.consultation.EhrFamilyResponse;
import app.consultation.FnfHealthMeasures;
import app.consultation.HistoryConsultation;
import app.consultation.PaginatedResponse;
import app.consultation.ResultListResponse;
import app.consultation.TopSpecialityResponse;
import app.consultation.TopSpecialityResponseResult;
import app.consultation.UserResponse;
import app.resources2.ResourceIds;
import routing.RouteLauncher;
import consultation.vm.ConsultationHomePageViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity Module for Consultation Flow - Home page or Landing Page of Consultation Flow
 */
public final class ConsultationHomePageActivity extends BaseViewModelActivity<ConsultationHomePageViewModel>
        implements ConsultationHomePageViewModel.ConsultationHomeCallback, EHRFamilyFragment.EHRFamilyListener, ConsultationHistoryAdapter.ConsultationClickListener, SpecialityBottomSheetDialog.SpecialitySelectionListener {
    /**
     * Extra key that onSessionCreated sets to true when it routes to the EHR add/update-user
     * screen.
     */
    private static final String REQUEST_ADD_USER = "EHR_IS_ADD_NEW_USER";
    /**
     * Extra key under which onSpecialitySelected sends the chosen speciality names.
     */
    private static final String SELECTED_SPECIALITY = "SELECTED_SPECIALITY";
    /**
     * Extra key that holds a history item serialized by Gson in onConsultationSelected.
     */
    private static final String CONSULTATION_HISTORY = "consultation_history";
    private ConsultationHomePageViewModel mViewModel;
    /**
     * onHistoryListLoaded derives this from the total count and hands it to the history adapter.
     */
    private boolean isFromViewAllPrevious;
    private HomeBinding binding;
    /**
     * Id of the stored family member, refreshed by updateFamilyIcon; it is 0 when no member can be
     * read.
     */
    private int ehrID;

    /**
     * SYNCHRONIZED mode runs the provider once, under a lock, on the first getValue and caches the
     * AnalyticsLogger it resolves. The two nulls ask Koin for the default binding with no
     * parameters.
     */
    private final Lazy fireBaseAnalyticsHelperDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsHelperProvider(this, null, null));

    /**
     * Resolved the same way; initViewModel is the first to read it and hands it to the view model.
     */
    private final Lazy webEngageHelperDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WebEngageHelperProvider(this, null, null));

    /**
     * Stays null until onSpecialityLoaded builds it, so navigateToSpecialities only logs until the
     * full speciality list has arrived.
     */
    private SpecialityBottomSheetDialog specialityBottomSheetDialog;

    /**
     * Called when the activity is first created.
     * binding the layout and loading the views and data from viewModel.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_consultation_home);
        setupToolbar(binding.sliderView.toolbar);
        applyCollapsingToolbarStyle(binding.sliderView.collapsingToolbar, getResources().getString(StringIds.txt_doctor_consultation));
        // Runs after setContentView because the observers and callbacks write into binding fields,
        // which would be null before it.
        initViewModel();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(MenuRes.menu_consultation, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.brandList.setAdapter(null);
    }

    @Override
    public boolean onMenuOpened(final int featureId, final Menu menu) {
        getFireBaseAnalyticsHelper().logConsultationEvent("Consultation Home", "ch_kebabmenu_clk");
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The home arrow goes through onBackPressed, so it also finishes the screen and logs the
        // back event. Every item, handled or not, still returns the superclass result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == ViewIds.help) {
            RouteLauncher.navigate(getResources().getString(ResourceIds.route_need_help_activity), this);
            getFireBaseAnalyticsHelper().logConsultationEvent("Consultation Home", "ch_kebabmenu_help_clk");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // The shared menu resource includes a download-prescription entry, and this screen hides
        // it each time the menu is prepared.
        menu.findItem(ViewIds.download_prescription).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so a guest or session change made on another
        // screen reaches the view model on return.
        mViewModel.setGuestUser(NetmedsPreferences.getInstance(this).isGuestUser());
        mViewModel.updateLoganSessionState(getLoganSessionCreated2());
    }

    protected ConsultationHomePageViewModel initViewModel() {
        // The provider is scoped to this activity, so the same view model instance survives
        // configuration changes. Observers registered with this as owner are dropped when the
        // activity is destroyed, and a recreated activity registers fresh ones.
        mViewModel = new ViewModelProvider(this).get(ConsultationHomePageViewModel.class);
        mViewModel.initialize(this, getWebEngageHelper(), getFireBaseAnalyticsHelper());
        mViewModel.getConsultationBannerLiveData().observe(this, new HomeStatusObserver());
        mViewModel.getSubscriptionLiveData().observe(this, new DoctorListObserver());
        mViewModel.getTopSpecialityLiveData().observe(this, new TopSpecialityObserver());
        mViewModel.getLoginLiveData().observe(this, new LoginStatusObserver());
        mViewModel.getLoginEhrLiveData().observe(this, new BannerObserver());
        mViewModel.getHistoryLiveData().observe(this, new HistoryObserver());
        mViewModel.getConfigLiveData().observe(this, new ConsultationDataObserver());
        mViewModel.getSpecialityLiveData().observe(this, new SpecialityObserver());
        mViewModel.getEhrAuthTokenLiveData().observe(this, new TemplateObserver());

        setupRetryButtons(mViewModel);
        return mViewModel;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showProgress() {
        setLoading(false, binding.loadingBar);
    }

    @Override
    public void hideProgress() {
        setLoading(true, binding.loadingBar);
    }

    @Override
    public void navigateToSpecialities() {
        // The dialog must exist, must not be added and must not be visible, so repeated taps
        // cannot add a second copy. commitAllowingStateLoss lets the add go through even after
        // state has been saved.
        if (specialityBottomSheetDialog != null && !specialityBottomSheetDialog.isAdded() && !specialityBottomSheetDialog.isVisible()) {
            final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(specialityBottomSheetDialog, SpecialityBottomSheetDialog.Companion.getTag()).commitAllowingStateLoss();
        }
        // The event is logged even when no dialog is shown.
        getFireBaseAnalyticsHelper().logConsultationEvent("Consultation Home", "consulthome_topspec_viewall_clk");
    }

    @Override
    public void navigateToHome() {
        // Opens the consultation-history route with an empty intent.
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_revamp_consultation_history), new Intent(), this);
    }

    @Override
    public String getWebEngageSource() {
        // The subtitle's current on-screen text is the source label that WebEngage receives.
        return binding.subtitleText.getText().toString();
    }

    @Override
    public void onTopSpecialityLoaded(TopSpecialityResponse configResponse) {
        // The speciality section is shown only for a "success" status with a non-empty list. On
        // any other response its visibility is left as it was.
        if (configResponse != null && configResponse.getServiceStatus() != null && configResponse.getServiceStatus().getStatus().equals("success")
                && configResponse.getResult() != null && configResponse.getResult().getTopSpeciality() != null && configResponse.getResult().getTopSpeciality().getResult() != null && !configResponse.getResult().getTopSpeciality().getResult().isEmpty()) {
            binding.categoryLayout.setVisibility(View.VISIBLE);
            binding.sectionList.setVisibility(View.VISIBLE);
            // Four columns per row. Nested scrolling is off so the grid moves with the enclosing
            // page rather than scrolling on its own.
            final GridLayoutManager manager = new GridLayoutManager(this, 4);
            binding.sectionList.setLayoutManager(manager);
            binding.sectionList.setNestedScrollingEnabled(false);
            SpecialityAdapter adapter =
                    new SpecialityAdapter(this, (configResponse.getResult().getTopSpeciality() != null && configResponse.getResult().getTopSpeciality().getResult() != null ? configResponse.getResult().getTopSpeciality().getResult() : new ArrayList<>()),
                            true, (configResponse.getResult() != null && configResponse.getResult().getTopSpeciality() != null && configResponse.getResult().getTopSpeciality().getTitle() != null ? configResponse.getResult().getTopSpeciality().getTitle() : ""));
            binding.sectionList.setAdapter(adapter);
        }
        // Checked separately from the speciality block, so the symptom grid can appear with or
        // without the speciality grid.
        if (configResponse != null && configResponse.getServiceStatus() != null && configResponse.getServiceStatus().getStatus().equals("success")
                && configResponse.getResult() != null && configResponse.getResult().getMostCommonSymptom() != null && configResponse.getResult().getMostCommonSymptom().getResult() != null && !configResponse.getResult().getMostCommonSymptom().getResult().isEmpty()) {
            binding.bannerLayout.setVisibility(View.VISIBLE);
            binding.brandList.setVisibility(View.VISIBLE);
            final GridLayoutManager manager = new GridLayoutManager(this, 4);
            binding.brandList.setLayoutManager(manager);
            binding.brandList.setNestedScrollingEnabled(false);
            MostCommonSymptomAdapter adapter =
                    new MostCommonSymptomAdapter(this, (configResponse.getResult().getMostCommonSymptom() != null && configResponse.getResult().getMostCommonSymptom().getResult() != null ? configResponse.getResult().getMostCommonSymptom().getResult() : new ArrayList<>()),
                            true, (configResponse.getResult().getMostCommonSymptom() != null && configResponse.getResult().getMostCommonSymptom().getTitle()!= null ? configResponse.getResult().getMostCommonSymptom().getTitle() : ""), 8);
            binding.brandList.setAdapter(adapter);
        }
    }

    @Override
    public void onSpecialityLoaded(@NonNull ResultListResponse allSpecialityResponse) {
        // Each load replaces any earlier dialog with a new one holding the full list, and this
        // activity becomes its selection listener.
        specialityBottomSheetDialog = new SpecialityBottomSheetDialog(allSpecialityResponse, this);
    }

    @Override
    public void onSpecialitySelected(int speID, @NonNull ArrayList<String> splName) {
        Intent intent = new Intent();
        // Only the names travel, as an ArrayList<String> extra; speID is not put into the intent.
        intent.putExtra(SELECTED_SPECIALITY, splName);
        RouteLauncher.navigateWithIntent(getContext().getString(ResourceIds.route_online_choose_your_doctor_activity), intent, getContext());
    }

    @Override
    public void onConfigLoaded(@NonNull final TopSpecialityResponseResult configResponse) {
        // A missing consultation object or an empty URL becomes "" before Glide gets it. The
        // online image goes to closeImage and the in-clinic image to arrowImage.
        loadLogoImage(configResponse.getOnlineConsultation() != null && !TextUtils.isEmpty(configResponse.getOnlineConsultation().getImageURL()) ? configResponse.getOnlineConsultation().getImageURL() : "");
        loadHeaderImage(configResponse.getInclinicConsultation() != null && !TextUtils.isEmpty(configResponse.getInclinicConsultation().getImageURL()) ? configResponse.getInclinicConsultation().getImageURL() : "");
    }

    @Override
    public void onConsultationBannersLoaded(ConsultationBannerResponse banners) {
        if (banners != null && banners.getServiceStatus() != null && banners.getServiceStatus().getStatus().equals("success")
                && banners.getBannerList() != null && banners.getBannerList().size() > 0) {
            // Banners scroll horizontally. Auto-scroll starts only after the adapter is attached,
            // and only when the list is non-empty.
            final LinearLayoutManager addressListManager = new LinearLayoutManager(this);
            addressListManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.carouselList.setLayoutManager(addressListManager);
            // The same adapter class serves the subscription list, which passes true for this
            // flag.
            ConsultationBannerAdapter productsAdapter = new ConsultationBannerAdapter(this, banners.getBannerList(), false);
            binding.carouselList.setAdapter(productsAdapter);
            binding.carouselList.startAutoScroll();
        }
    }

    @Override
    public void onFnfMemberLoaded() {
        // Shows the avatar, redraws it from the stored member, then rebinds the view model so
        // data-bound views pick up the loaded member details.
        binding.logoImage.setVisibility(View.VISIBLE);
        updateFamilyIcon();
        binding.setViewModel(mViewModel);
    }

    @Override
    public void onAddMemberRequested() {
        // When no EHR header map is stored, sync data is fetched first with code 3008. Otherwise
        // the add-user screen opens at once through onSessionCreated.
        if (NetmedsPreferences.getInstance(this).getMorningStarEhrHeaderMap() == null) {
            mViewModel.fetchSyncData(3008);
        } else {
            onSessionCreated();
        }
    }

    @Override
    public void showEhrHeaderText(@NonNull final String hText) {
        // The family dialog is added only when the view model holds member details; otherwise the
        // header text is dropped.
        if (mViewModel.hasFnfMemberDetails()) {
            final List<FnfHealthMeasures> list = mViewModel.getFnfMemberDetailsList();
            final EHRFamilyFragment ehrFamilyFragment = new EHRFamilyFragment(list, this, false, hText);
            final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(ehrFamilyFragment, "EHRFamilyDialogue").commitAllowingStateLoss();
        }
    }

    @Override
    public void onMemberListClosed() {
        // Refreshes the member in the view model, redraws the avatar from preferences, then
        // requests sync data with code 3006.
        mViewModel.refreshFnfMember();
        updateFamilyIcon();
        mViewModel.fetchSyncData(3006);
    }

    @Override
    public void onConsultationSelected(@NonNull final HistoryConsultation consultationHistory) {
        // Replaces this activity's own intent, so any later getIntent call here returns the detail
        // intent and not the one that started this screen.
        setIntent(new Intent(this, HistoryDetailRevampActivity.class));
        getIntent().putExtra(CONSULTATION_HISTORY, new Gson().toJson(consultationHistory));
        startActivity(getIntent());
    }

    @Override
    public void onBackPressed() {
        // finish() does not end the method, so the event below is still logged.
        finish();
        getFireBaseAnalyticsHelper().logConsultationEvent("Consultation Home", "ch_backarrow_clk");
    }

    @Override
    public void onNetworkStatusChanged(boolean isProgressBarHide) {
        // Footer and bottom divider are toggled opposite each other: true shows the footer and
        // hides the divider, false does the reverse.
        binding.footerLayout.setVisibility(isProgressBarHide ? View.VISIBLE : View.GONE);
        binding.dividerBottom.setVisibility(!isProgressBarHide ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHistoryListLoaded(List<HistoryConsultation> list, @NonNull final PaginatedResponse historyResponse) {
        // A null or empty list leaves the history card as it is; only onHistoryFailed hides it.
        if (list != null && !list.isEmpty()) {
            // View all appears only when getCount() is above 3. For example, 4 shows it and 3 hides it.
            // The same flag is also passed to the adapter.
            if (historyResponse.getCount() != null && historyResponse.getCount() > 3) {
                isFromViewAllPrevious = true;
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.badgeImage.setVisibility(View.VISIBLE);
            } else {
                isFromViewAllPrevious = false;
                binding.subtitleText.setVisibility(View.GONE);
                binding.badgeImage.setVisibility(View.GONE);
            }
            // The card is made visible before the adapter is set, and the list is rebuilt with a
            // new adapter on every load.
            binding.cardView.setVisibility(View.VISIBLE);
            final LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.offerList.setLayoutManager(manager);
            // The view-all flag chosen above is passed to the adapter, and this activity receives
            // item clicks through onConsultationSelected.
            ConsultationHistoryAdapter adapter = new ConsultationHistoryAdapter(this, list, isFromViewAllPrevious, true, this);
            binding.offerList.setAdapter(adapter);
        }
    }

    @Override
    public void onHistoryFailed() {
        binding.cardView.setVisibility(View.GONE);
    }

    @Override
    public void onSubscriptionLoaded(BannerResponse3 subscription) {
        // Unlike the other responses, the status here is read from the response's own serviceStatus field rather than
        // getServiceStatus().
        if (subscription != null && subscription.getServiceStatus() != null && subscription.getServiceStatus().getStatus().equals("success")
                && subscription.getResult() != null && subscription.getResult().size() > 0) {
            // The horizontal subscription list appears only for a "success" status with at least
            // one result. Otherwise it keeps its previous visibility.
            binding.productList.setVisibility(View.VISIBLE);
            final LinearLayoutManager addressListManager = new LinearLayoutManager(this);
            addressListManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.productList.setLayoutManager(addressListManager);
            ConsultationBannerAdapter productsAdapter = new ConsultationBannerAdapter(this, subscription.getResult(), true);
            binding.productList.setAdapter(productsAdapter);
        }
    }

    private void updateFamilyIcon() {
        // getLoggedInMember re-reads and re-parses preferences on every call, so this method
        // parses up to six times. When it returns null, ehrID becomes 0 and the avatar loader gets
        // null file id and gender.
        ehrID = (getLoggedInMember() != null) ? getLoggedInMember().getId() : 0;
        UiExtensionsKt.loadUserAvatar(binding.logoImage, getLoggedInMember() != null ? getLoggedInMember().getFilesafeFileId() : null,
                getLoggedInMember() != null ? getLoggedInMember().getGender() : null);
    }

    private AnalyticsLogger getFireBaseAnalyticsHelper() {
        // The cast is needed because the Lazy field is raw. The first call triggers the Koin
        // lookup, and later calls return the cached instance.
        return (AnalyticsLogger) fireBaseAnalyticsHelperDelegate.getValue();
    }

    private WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) webEngageHelperDelegate.getValue();
    }

    private void loadLogoImage(final String logoUrl) {
        // The logo URL is loaded into closeImage.
        Glide.with(this).load(logoUrl).into(binding.closeImage);
    }

    private void loadHeaderImage(final String headerUrl) {
        // The header URL is loaded into arrowImage.
        Glide.with(this).load(headerUrl).into(binding.arrowImage);
    }


    @Override
    public void onSessionCreated() {
        final Intent intent = new Intent();
        // Tells the add/update screen to open in add-new-user mode.
        intent.putExtra(REQUEST_ADD_USER, true);
        RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_node_ehr_add_update_user), intent, this);
    }

    @Override
    public void showError(@NonNull String snackBarMessage) {
        // The snackbar is anchored to searchLayout.
        SnackbarHelper.show(binding.searchLayout, this, snackBarMessage);
    }


    private FNFMember getLoggedInMember() {
        // Each call reads the stored member string again and parses it with a new Gson, and the
        // result can be null, which callers check.
        return new Gson().fromJson(TextUtils.isEmpty(NetmedsPreferences.getInstance(this).getFnfMember()) ? "" : NetmedsPreferences.getInstance(this).getFnfMember(), FNFMember.class);
    }

    /**
     * Passes banners to the view model, then sets the view model on the binding again so bound
     * expressions are evaluated anew.
     */
    private final class HomeStatusObserver implements Observer<ConsultationBannerResponse> {

        @Override
        public void onChanged(ConsultationBannerResponse banners) {
            mViewModel.onConsultationBannerAvailable(banners);
            binding.setViewModel(mViewModel);
        }
    }

    /**
     * Unlike the other observers, this one does not rebind the view model after passing on the
     * subscription data.
     */
    private final class DoctorListObserver implements Observer<BannerResponse3> {

        @Override
        public void onChanged(BannerResponse3 subscription) {
            mViewModel.onSubscriptionAvailable(subscription);
        }
    }

    private final class TopSpecialityObserver implements Observer<TopSpecialityResponse> {

        @Override
        public void onChanged(TopSpecialityResponse response) {
            mViewModel.onTopSpecialityAvailable(response);
            binding.setViewModel(mViewModel);
        }
    }

    private final class LoginStatusObserver implements Observer<UserResponse> {

        @Override
        public void onChanged(UserResponse user) {
            // The session flag is set only on a "success" status with a non-null getResult(). The view
            // model receives the user in every case, including null.
            if (user != null && user.getServiceStatus() != null && user.getServiceStatus().getStatus() != null && user.getServiceStatus().getStatus().equals("success")
                    && user.getResult() != null) {
                setLoganSessionCreated(true);
            }
            mViewModel.onLoginAvailable(user);
        }
    }

    private final class BannerObserver implements Observer<EhrFamilyResponse> {

        @Override
        public void onChanged(EhrFamilyResponse response) {
            mViewModel.onFamilyRelationAvailable(response);
            binding.setViewModel(mViewModel);
        }
    }

    private final class HistoryObserver implements Observer<PaginatedResponse> {

        @Override
        public void onChanged(final PaginatedResponse historyResponse) {
            mViewModel.onHistoryAvailable(historyResponse);
            binding.setViewModel(mViewModel);
        }
    }

    /**
     * Observes the config stream, which carries the same TopSpecialityResponse type as the
     * top-speciality stream.
     */
    private final class ConsultationDataObserver implements Observer<TopSpecialityResponse> {

        @Override
        public void onChanged(TopSpecialityResponse config) {
            mViewModel.onConfigAvailable(config);
            binding.setViewModel(mViewModel);
            // The config is also saved to preferences as JSON on every change. A null config is
            // stored as the JSON form of an empty string, not of null.
            NetmedsPreferences.getInstance(getContext()).setConsultationConfig(new Gson().toJson(config == null ? "" : config));
        }
    }

    private final class SpecialityObserver implements Observer<ResultListResponse> {

        @Override
        public void onChanged(ResultListResponse response) {
            mViewModel.onSpecialityAvailable(response);
            binding.setViewModel(mViewModel);
        }
    }

    private final class TemplateObserver implements Observer<MStarBasicResponseTemplateModel> {

        @Override
        public void onChanged(MStarBasicResponseTemplateModel template) {
            // Passes the EHR token response to the view model, then rebinds it.
            mViewModel.onEhrTokenAvailable(template);
            binding.setViewModel(mViewModel);
        }
    }
}
