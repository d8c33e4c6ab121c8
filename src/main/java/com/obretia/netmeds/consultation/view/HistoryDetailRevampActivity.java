/*
 * Shows the details of one consultation history record. The record comes either as JSON in the
 * launching intent or, when the EHR-and-orders flag is set, from the view model's history LiveData
 * through showHistory. Both paths parse it into the shared response field, which the navigation,
 * download and analytics callbacks read. The activity implements HistoryDetailViewModel.Callback
 * and passes itself to the view model, which answers through those callbacks. onCreate must
 * inflate the binding before initViewModel, because parsing writes into bound views. onResume then
 * refreshes the data whenever any session credential is present.
 */
package com.obretia.netmeds.consultation.view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.binding2.AppBarProfileBinding;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consult.MenuRes;
import app.consult.StringIds;
import app.consult.ViewIds;
import app.consultation.ConsultationQuestion;
import app.consultation.HistoryConsultation;
import app.consultation.PaginatedResponse;
import app.consultation.TopSpecialityResponse;
import app.consultation.UserResponse;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import consultation.vm.HistoryDetailViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

import routing.RouteLauncher;

public final class HistoryDetailRevampActivity extends BaseViewModelActivity<HistoryDetailViewModel> implements HistoryDetailViewModel.Callback {

    /**
     * Set in onCreate before any other member touches views, and read by nearly every callback.
     */
    private AppBarProfileBinding binding;
    private HistoryDetailViewModel mViewModel;
    /**
     * Parsed consultation record. It stays null until a non-empty JSON string parses, so most
     * callbacks return early or skip navigation when it is null.
     */
    private HistoryConsultation response;
    /**
     * Resolved through Koin only on the first getFirebaseAnalyticsHelper call. SYNCHRONIZED means
     * concurrent first reads still create a single instance.
     */
    private final Lazy fireBaseAnalyticsHelper$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FirebaseAnalyticsHelperProvider(this, null, null));
    private final Lazy webEngageHelper$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WebEngageHelperProvider(this, null, null));

    /**
     * Both entry paths end up here: the intent extra directly, and showHistory after
     * re-serializing the view model's result. Any exception, including a parse failure or a null
     * record, is logged under ErrorLogTag instead of being thrown. An empty string changes nothing
     * at all.
     */
    private void loadHistoryFromJson(String jsonStr) {
        try {
            if (!TextUtils.isEmpty(jsonStr)) {
                Gson gson = new Gson();
                response = gson.fromJson(jsonStr, HistoryConsultation.class);
                List<ConsultationQuestion> options = response.getOptions();
                // A null options list leaves the view model's options as they were, rather than
                // clearing them.
                if (options != null) mViewModel.setOptions(options);
                // ORs strike-through into the existing flags, so the header's other paint flags
                // survive.
                binding.headerTitle.setPaintFlags(binding.headerTitle.getPaintFlags() | (Paint.STRIKE_THRU_TEXT_FLAG));
                setDoctorDetails();
                setGenderImage();
            }
        } catch (Exception exp) {
            FirebaseCrashlyticsHelper.getInstance().logException(ErrorLogTag.class.getName(), exp);
        }
    }

    private boolean hasStoragePermissions() {
        // Both READ and WRITE must be granted; having only one counts as missing.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private AnalyticsLogger getFirebaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelper$delegate.getValue();
    }

    private WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelper$delegate.getValue();
    }

    /**
     * Picks one icon, checking in order: patient image URL, then gender male, female and others,
     * compared ignoring case. An image URL wins even when a gender is set. An empty gender shows
     * the unspecified icon. Any other non-empty gender, or a null patient, leaves the icon
     * untouched.
     */
    private void setGenderImage() {
        String gender = "";

        //Patient Image
        if (response != null && response.getPatient() != null &&
                !TextUtils.isEmpty(response.getPatient().getImageURL())) {
            gender = response.getPatient().getImageURL();
            ConsultationUtils.loadCircularImage(this, gender, binding.iconImage,
                    DrawableRes.ic_prescription_illustration, true);
            return;
        }

        //Patient Gender Male
        if (response != null && response.getPatient() != null &&
                !TextUtils.isEmpty(response.getPatient().getGender())
                && StringsKt.equals(response.getPatient().getGender(), "male", true)) {
            binding.iconImage.setImageResource(DrawableResources.ic_man_icon);
            return;
        }

        //Patient Gender Female
        if (response != null && response.getPatient() != null && !TextUtils.isEmpty(response.getPatient().getGender())
                && StringsKt.equals(response.getPatient().getGender(), "female", true)) {
            binding.iconImage.setImageResource(DrawableResources.ic_woman_icon);
            return;
        }

        //Patient Gender Others
        if (response != null && response.getPatient() != null && !TextUtils.isEmpty(response.getPatient().getGender())
                && StringsKt.equals(response.getPatient().getGender(), "others", true)) {
            binding.iconImage.setImageResource(DrawableResources.ic_other_gender);
            return;
        }

        if (response != null && response.getPatient() != null && TextUtils.isEmpty(response.getPatient().getGender())) {
            binding.iconImage.setImageResource(DrawableResources.ic_unspec_nodata_icon);
            return;
        }
    }

    /**
     * Circular crop with the same drawable as placeholder and error image, full disk caching and
     * high priority. Used for the doctor photo in setDoctorDetails.
     */
    private RequestOptions buildGlideOptions() {
        RequestOptions ro = new com.bumptech.glide.request.RequestOptions()
                .circleCrop()
                .placeholder(DrawableRes.ic_circular)
                .error(DrawableRes.ic_circular)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        return (RequestOptions) ro;
    }

    private void registerCancelCallback() {
        // Registers a listener on CancelAppointmentActivity's companion. When the user confirms
        // there, the view model runs transaction 3008.
        CancelAppointmentActivity.Companion.setListener(new CancelAppointmentActivity.CancelAppointmentInterface() {
            @Override
            public void onCancelConfirmed() {
                mViewModel.requestTransaction(3008);
            }
        });
    }

    @Override
    public void onCancelSuccess() {
        // CLEAR_TASK with NEW_TASK makes the consultation home page the only activity in a fresh
        // task, so Back cannot return to the cancelled appointment.
        Intent intent = new Intent(this, ConsultationHomePageActivity.class);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        startActivity(intent);
    }

    @Override
    public void hidePrescription() {
        if (response == null) return;
        // From Android Q the download goes ahead without a storage permission check. On older
        // versions both storage permissions are required, otherwise the request uses code 206,
        // which falls in the read/write group. No download starts after the request is made. A
        // null prescription URL is passed as an empty string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mViewModel.downloadPrescription(response.getPresUrl() == null ? "" : response.getPresUrl());
        } else {
            if (hasStoragePermissions()) {
                mViewModel.downloadPrescription(response.getPresUrl() == null ? "" : response.getPresUrl());
            } else {
                requestStoragePermission(206);
            }
        }
    }

    @Override
    public void showHistory(List<HistoryConsultation> responseList) {
        // Re-serializes the first list item so that it goes through the same parsing and view
        // setup as the intent extra. A null list is serialized as a null record.
        loadHistoryFromJson(new Gson().toJson(responseList != null ? responseList.get(0) : null));
        // The view model is handed the freshly parsed record and then rebound, so the layout
        // reflects it.
        mViewModel.setData(this, getIntent(), response, getWebEngageHelper());
        binding.setViewModel(mViewModel);
    }

    @Override
    public void showOptions() {
        Intent intent = new Intent();
        intent.putExtra("CONSULTATION_HISTORY", new Gson().toJson(response));
        intent.putExtra("INTENT_FROM", "CONSULT_AGAIN");
        // Falls back to 0 when the record, its doctor data or the doctor id is missing.
        long doctorId = response != null && response.getDocData() != null && response.getDocData().getId() != null
                ? response.getDocData().getId()
                : 0;
        intent.putExtra("INTENT_KEY_FROM_DOCTOR_ID", doctorId);
        routing.RouteLauncher.navigateWithIntent(getString(ResourceIds.route_online_doctor_profile_activity), intent, this);
    }

    @Override
    public void showError() {
        // Navigation to chat happens only when a record exists, but the analytics event below is
        // logged either way.
        if (response != null) {
            Intent intent = new Intent();
            intent.putExtra("CONSULTATION_HISTORY", new Gson().toJson(response));
            intent.putExtra("INTENT_FROM", "CONSULT_AGAIN");
            RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_chatv2_activity), intent, this);
        }
        // Analytics failures are caught and sent to Crashlytics, so they never interrupt the
        // click.
        try {
            getFirebaseAnalyticsHelper().logConsultationEvent("Consultation Home", "consulthome_myconsult_online_consultagain_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("consulthome_myconsult_online_consultagain_clk", e.getMessage(), e);
        }
    }

    @Override
    public void showDetails() {
        // Same permission flow as hidePrescription, but it downloads the receipt URL. An empty
        // string is used when the receipt or its URL is null.
        if (response == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mViewModel.downloadPrescription((response.getReceipt() != null && response.getReceipt().getUrl() != null) ? response.getReceipt().getUrl() : "");
        } else {
            if (hasStoragePermissions()) {
                mViewModel.downloadPrescription((response.getReceipt() != null && response.getReceipt().getUrl() != null) ? response.getReceipt().getUrl() : "");
            } else {
                requestStoragePermission(206);
            }
        }
    }

    @Override
    public void dialPhone(String phoneStr) {
        // ACTION_VIEW on a tel: URI opens the dialer with the number filled in; it does not place
        // the call.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phoneStr)));
    }

    @Override
    public void showCancelConfirm() {
        // The confirmation from this screen comes back through the listener set in
        // registerCancelCallback.
        startActivity(new Intent(this, CancelAppointmentActivity.class));
        try {
            getFirebaseAnalyticsHelper().logConsultationEvent("Consultation Home", "consulthome_myconsult_inclinic_cancel_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("consulthome_myconsult_inclinic_cancel_clk", e.getMessage(), e);
        }
    }

    @Override
    public void showDownloadPrescription() {
        if (response == null) return;
        Intent intent = new Intent();
        intent.putExtra("INTENT_FROM", "CHAT_HISTORY");
        intent.putExtra("PRESCRIPTION_ID", String.valueOf(response.getPid()));
        RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_view_prescription_activity), intent, this);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The content layout and separatorOne always take opposite visibilities.
        binding.contentLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.separatorOne.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showMap(Object address, Object pincode) {
        try {
            // Address and pincode are Objects, so they are joined through string conversion after
            // the txt_map prefix, separated by a comma.
            String strUri = getString(StringIds.txt_map) + address + "," + pincode;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strUri)));
        } catch (ActivityNotFoundException ex) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getDoctorHistoryDirection", ex.getMessage(), ex);
            return;
        }

        try {
            getFirebaseAnalyticsHelper().logConsultationEvent("Consultation Home", "consulthome_myconsult_inclinic_getdirections_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("consulthome_myconsult_inclinic_getdirections_clk", e.getMessage(), e);
        }

    }

    public final void requestStoragePermission(int requestCode) {
        // Codes 201, 204, 206, 208 and 210 ask for both storage permissions, and any other code
        // asks for the camera. Inside this class only 206 is passed.
        switch (requestCode) {
            case 201:
            case 204:
            case 206:
            case 208:
            case 210:
                ActivityCompat.requestPermissions(HistoryDetailRevampActivity.this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        requestCode);
                break;
            default:
                ActivityCompat.requestPermissions(HistoryDetailRevampActivity.this, new String[]{Manifest.permission.CAMERA}, requestCode);
        }
    }

    @Override
    public void hideLoading() {
        // Calls the two-argument setLoading inherited from the base class, not this class's
        // one-argument setLoading.
        setLoading(true, binding.progressBar);
    }

    public final void setDoctorDetails() {
        String url = "";

        // An empty URL is still given to Glide, so missing images go through the same request
        // options.
        if (response != null && response.getDocData() != null &&
                !TextUtils.isEmpty(response.getDocData().getImage())) {
            url = response.getDocData().getImage();
        } else {
            url = "";
        }

        Glide.with(this)
                .load(url)
                .apply(buildGlideOptions())
                .into(binding.profileImage);

        // The rating bar is shown with the rating only when one is present, and hidden otherwise.
        if (response != null && response.getDocData() != null &&
                response.getDocData().getRating() != null) {
            binding.ratingBar.setRating(response.getDocData().getRating() != null ? response.getDocData().getRating() : 0);
            binding.ratingBar.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.ratingBar.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViewModel, because loadHistoryFromJson writes into its
        // views.
        binding = DataBindingUtil.setContentView(HistoryDetailRevampActivity.this, LayoutRes.doctor_online_appoinment_activity);
        setupToolbar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayShowTitleEnabled(false);

        initViewModel();
        // Registered after the view model exists, since the listener calls mViewModel.
        registerCancelCallback();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuRes.menu_consultation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, and help opens the need-help route. Both still fall through to
        // the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == ViewIds.help) {
            trackNeedHelpClick();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Any one non-empty value among user id, token or session id is enough to issue
        // transaction 3006. This runs on every resume, including after returning from screens this
        // one opened.
        if (!TextUtils.isEmpty(NetmedsPreferences.getInstance(this).getUserId()) ||
                !TextUtils.isEmpty(NetmedsPreferences.getInstance(this).getToken()) ||
                !TextUtils.isEmpty(NetmedsPreferences.getInstance(this).getMorningStarSessionId())) {
            mViewModel.requestTransaction(3006);
        }
    }

    @Override
    protected void onDestroy() {
        // Hands null to CancelAppointmentActivity before teardown; registerCancelCallback set its
        // listener through the companion.
        CancelAppointmentActivity.setCancelAppointmentInterface(null);
        super.onDestroy();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Content and separatorTwo swap visibility: while refreshing, content hides and the
        // separator shows.
        binding.contentLayout.setVisibility(refreshing ? View.GONE : View.VISIBLE);
        binding.separatorTwo.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    protected HistoryDetailViewModel initViewModel() {
        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change.
        mViewModel = new ViewModelProvider(HistoryDetailRevampActivity.this).get(HistoryDetailViewModel.class);
        // Without the EHR flag, the record is parsed from the lowercase consultation_history
        // extra. If parsing left response null, a new empty HistoryConsultation goes to the view
        // model, but the field itself stays null. With the flag, the view model is only
        // initialised, and the record arrives later through showHistory.
        if (!getIntent().getBooleanExtra("INTENT_KEY_FROM_EHR_AND_ORDERS", false)) {
            loadHistoryFromJson(!TextUtils.isEmpty(getIntent().getStringExtra("consultation_history")) ? getIntent().getStringExtra("consultation_history") : "");
            mViewModel.setData(HistoryDetailRevampActivity.this, getIntent(),
                    response != null ? response : new HistoryConsultation(),
                    getWebEngageHelper());
            binding.setViewModel(mViewModel);
        } else {
            mViewModel.init(HistoryDetailRevampActivity.this, getIntent());
        }

        // Each LiveData result is forwarded to the matching view model handler. Observers are tied
        // to this activity's lifecycle.
        mViewModel.getCancelLiveData().observe(this, new ResponseObserver());
        mViewModel.getLoginLiveData().observe(this, new ChatStatusObserver());
        mViewModel.getHistoryLiveData().observe(this, new OrderObserver());
        setupRetryButtons(mViewModel);
        return mViewModel;
    }

    @Override
    public android.content.Context getContext() {
        return this;
    }

    /**
     * Navigation to the help screen always happens first. Analytics follows only for a known
     * record whose type matches "Online" or "In-Clinic" exactly. A null consultation type throws
     * inside the try block and is logged.
     */
    public final void trackNeedHelpClick() {
        RouteLauncher.navigate(getResources().getString(ResourceIds.route_need_help_activity), this);
        if (response != null) {
            try {
                if (response.getConsultationType().equals("Online")) {
                    getFirebaseAnalyticsHelper().logConsultationEvent("Consultation Home", "consulthome_myconsult_needhelp_clk");
                }
                if (response.getConsultationType().equals("In-Clinic")) {
                    getFirebaseAnalyticsHelper().logConsultationEvent("Consultation Home", "consulthome_myconsult_inclinic_needhelp_clk");
                }
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("Consultation need help click", e.getMessage(), e);
            }
        }
    }

    private final class ResponseObserver implements Observer<TopSpecialityResponse> {
        @Override
        public void onChanged(final TopSpecialityResponse response) {
            mViewModel.handleCancelResponse(response);
            // Rebinding after the cancel response lets the layout pick up whatever the handler
            // changed.
            binding.setViewModel(mViewModel);
        }
    }

    private final class ChatStatusObserver implements Observer<UserResponse> {
        @Override
        public void onChanged(final UserResponse response) {
            mViewModel.handleLoginResponse(response);
        }
    }

    private final class OrderObserver implements Observer<PaginatedResponse> {
        @Override
        public void onChanged(final PaginatedResponse response) {
            mViewModel.handleHistoryResponse(response);
        }
    }

    @Override
    public void showProgress() {
       // Passes false to the base class's two-argument setLoading; hideLoading passes true.
       setLoading(false, binding.progressBar);
    }
    @Override
    public void openRescheduleScreen() {
        // Logs the chat click, then starts ChatActivityV2 directly with the serialized record.
        // Nothing happens when no record is loaded.
        if (response != null) {
            try {
                getFirebaseAnalyticsHelper().logConsultationEvent("Consultation Home", "consulthome_myconsult_online_chat_clk");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("consulthome_myconsult_online_chat_clk", e.getMessage(), e);
            }
            Intent intent = new Intent(this, ChatActivityV2.class);
            intent.putExtra("INTENT_FROM", "CHAT_HISTORY");
            intent.putExtra("CONSULTATION_HISTORY", new Gson().toJson(response));
            startActivity(intent);
        }
    }

    @Override
    public void showMessage(String errorMessage) {
        // Errors appear as a snackbar anchored to the root layout.
        SnackbarHelper.show(binding.rootLayout, this, errorMessage);
    }

    @Override
    public void showDetailsConfirm() {
        // Opens chat through the router in follow-up mode, carrying the serialized record. It does
        // nothing when no record is loaded.
        if (response != null) {
            Intent intent = new Intent();
            intent.putExtra("CONSULTATION_HISTORY", new Gson().toJson(response));
            intent.putExtra("INTENT_FROM", "FOLLOW_UP");
            routing.RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_chatv2_activity), intent, this);
        }
    }
}
