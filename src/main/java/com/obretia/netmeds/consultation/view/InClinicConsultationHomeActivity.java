/*
 * Drives the in-clinic consultation home screen: it binds the layout and feeds three view-model
 * LiveData streams back into the view model. It answers the view model's ViewCallback by filling
 * three four-column speciality grids, showing a speciality bottom sheet and a pincode popup, and
 * rendering the pincode bar from saved preferences. A location chain runs from permission and
 * settings checks through a last-known or current fix, reverse geocoding and a pincode lookup into
 * the view model, or ends in stopLocationListening on denial, cancellation or a null fix. Koin
 * supplies the analytics, WebEngage and address dependencies lazily, and onResume reassigns the
 * fused location client.
 */
package com.obretia.netmeds.consultation.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.adapter.InClinicSpecialityAdapter;
import app.address2.AddressRepository;
import app.analytics.NetmedsPreferences;
import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.binding2.DoctorDetailBindingBase;
import app.common.UiExtensionsKt;
import app.consult.LayoutRes;
import app.consult.StringIds;
import app.consultation.SpecialityResponse;
import app.consultation.ResultListResponse;
import app.consultation.SpecialityResult;
import app.consultation.TopSpecialityResponse;
import app.consultation.TopSpecialityResponseResult;
import app.resources2.CommonUtils;
import consultation.vm.InClinicConsultationHomeViewModel;

import java.util.HashMap;
import java.util.Locale;

/**
 * Implements three callback roles at once: the view model's ViewCallback, the pincode popup's
 * PincodeSelectionCallback and the speciality adapter's listener, so the adapters and the pincode
 * popup are handed this activity.
 */
public final class InClinicConsultationHomeActivity extends BaseViewModelActivity<InClinicConsultationHomeViewModel> implements InClinicConsultationHomeViewModel.ViewCallback, InClinicPincodeSelectionPopupDialog.PincodeSelectionCallback, InClinicSpecialityAdapter.SpecialityAdapterListener {

    /**
     * Starts at 400001 and is overwritten only by PincodeObserver, which is registered after
     * initViewModel passes this field to initialize, so initialize always receives the starting
     * value.
     */
    private long newPincode = 400001;
    /**
     * Each delegate wraps a Koin lookup that runs on the first call of its getter, which
     * initViewModel makes during onCreate; later calls return the same cached object.
     */
    private final Lazy fireBaseAnalyticsHelper$delegate;
    private final Lazy webEngageHelper$delegate;
    private final Lazy addressRepository$delegate;

    /**
     * Stays unset until onAllSpecialityLoaded builds it; showTopSpecialityList and
     * onSpecialityChosen throw UninitializedPropertyAccessException if they run first.
     */
    private InClinicSpecialityBottonSheetDialog specialityBottomSheetDialog;

    /**
     * Receives the outcome of the location-settings resolution dialog launched by
     * handleLocationSettingsFailure; handleLocationResult interprets it.
     */
    private ActivityResultLauncher<IntentSenderRequest> locationResultLauncher;
    private InClinicConsultationHomeViewModel viewModel;
    /**
     * Assigned in onResume; the two location-request methods read it and throw
     * UninitializedPropertyAccessException if reached before the first onResume.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private DoctorDetailBindingBase mBinding;
    private NetmedsPreferences mPreference;

    public InClinicConsultationHomeActivity() {
        // SYNCHRONIZED makes each lazy value initialize once, even if two threads read it for the
        // first time at the same moment.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.fireBaseAnalyticsHelper$delegate = LazyKt.lazy(mode, new FireBaseAnalyticsProvider(this, null, null));
        this.webEngageHelper$delegate = LazyKt.lazy(mode, new WebEngageHelperProvider(this, null, null));
        this.addressRepository$delegate = LazyKt.lazy(mode, new AddressRepositoryProvider(this, null, null));

        InClinicConsultationHomeActivity activity = this;

        // Registered during construction because AndroidX requires launchers to be registered
        // before the activity reaches STARTED; the lambda captures this instance so the static
        // handler can reach its view model.
        ActivityResultLauncher<IntentSenderRequest> launcher =
                registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                        result -> handleLocationResult(activity, result));

        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");

        this.locationResultLauncher = launcher;
    }

    private final WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelper$delegate.getValue();
    }

    private final AddressRepository getAddressRepository() {
        return (AddressRepository) this.addressRepository$delegate.getValue();
    }

    private final AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelper$delegate.getValue();
    }

    /**
     * Stores the preferences singleton used by onPincodeSaved and onCallbackReady; onCreate calls
     * it before onResume can reach onPincodeSaved, which dereferences mPreference.
     */
    public final void initPreference() {
        NetmedsPreferences preferences = NetmedsPreferences.getInstance(this);

        Intrinsics.checkNotNullExpressionValue(preferences, "getInstance(...)");

        this.mPreference = preferences;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inflated layout binding is cast to DoctorDetailBindingBase, and every later UI
        // access goes through mBinding.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, LayoutRes.activity_inclinic_consultation_home);

        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");

        this.mBinding = (DoctorDetailBindingBase) binding;

        DoctorDetailBindingBase doctorBinding = this.mBinding;

        DoctorDetailBindingBase doctorBinding2 = null;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never executes; the same guard pattern repeats throughout this class for mBinding,
        // viewModel and the other late fields.
        if (doctorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            doctorBinding = null;
        }

        setupToolbar(doctorBinding.toolbarBinding.toolbar);

        DoctorDetailBindingBase doctorBinding3 = this.mBinding;
        if (doctorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            doctorBinding2 = doctorBinding3;
        }

        applyCollapsingToolbarStyle(doctorBinding2.toolbarBinding.collapsingToolbar, getString(StringIds.text_inclinic_consultation));

        // Preferences are loaded before the view model is initialized, but initViewModel fetches
        // its own preferences instance rather than reading mPreference.
        initPreference();
        initViewModel();
    }

    protected InClinicConsultationHomeViewModel initViewModel() {

        // A ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes, yet initialize runs again on every onCreate.
        this.viewModel = (InClinicConsultationHomeViewModel) new ViewModelProvider(this).get(InClinicConsultationHomeViewModel.class);

        InClinicConsultationHomeViewModel homeViewModel = this.viewModel;
        InClinicConsultationHomeViewModel viewModel1 = null;
        if (homeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            homeViewModel = null;
        }

        long pincode = this.newPincode;
        NetmedsPreferences preferences = NetmedsPreferences.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(preferences, "getInstance(...)");

        AnalyticsLogger firebaseHelper = getFireBaseAnalyticsHelper();
        WebEngageHelper webEngageHelper = getWebEngageHelper();
        AddressRepository addressRepository = getAddressRepository();

        // Passes this activity as the ViewCallback along with the helpers; reading the three
        // getters just above triggers their Koin lookups.
        homeViewModel.initialize(pincode, this, preferences, firebaseHelper, webEngageHelper, addressRepository);

        InClinicConsultationHomeViewModel configViewModel = this.viewModel;
        if (configViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            configViewModel = null;
        }

        // Each observer is bound to this activity's lifecycle, so it fires only while the activity
        // is at least STARTED and is removed on destroy.
        configViewModel.getConfigLiveData().observe(this, new PincodeObserver());

        InClinicConsultationHomeViewModel specViewModel = this.viewModel;
        if (specViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            specViewModel = null;
        }

        specViewModel.getSpecialityV2LiveData().observe(this, new SpecialityObserver());

        InClinicConsultationHomeViewModel listViewModel = this.viewModel;
        if (listViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            listViewModel = null;
        }

        listViewModel.getInClinicSpecialityLiveData().observe(this, new SpecialityListObserver());

        InClinicConsultationHomeViewModel returnViewModel = this.viewModel;
        if (returnViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        } else {
            viewModel1 = returnViewModel;
        }

        // Returns the same instance stored in viewModel; onCreate ignores the return value.
        return viewModel1;
    }

    /**
     * Reveals the content scroll view, hides the error layout and builds three
     * InClinicSpecialityAdapter instances over the same SpecialityResult. They differ only in the
     * mode argument, 0, 1 and 2, one each for specialityList, doctorList and hospitalList.
     * onSpecialityV2LoadError performs the opposite visibility switch.
     */
    @Override
    public void onSpecialitiesV2Loaded(SpecialityResult specialityResult) {
        Intrinsics.checkNotNullParameter(specialityResult, "specialityResult");

        DoctorDetailBindingBase doctorBinding = this.mBinding;
        if (doctorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            doctorBinding = null;
        }

        doctorBinding.scrollView.setVisibility(View.VISIBLE);

        DoctorDetailBindingBase doctorBinding2 = this.mBinding;
        if (doctorBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            doctorBinding2 = null;
        }

        doctorBinding2.detailLayout.setVisibility(View.GONE);

        int mode = 0;

        InClinicSpecialityAdapter specialityAdapter = new InClinicSpecialityAdapter(
                this,
                specialityResult,
                this,
                mode
        );

        DoctorDetailBindingBase doctorBinding3 = this.mBinding;
        if (doctorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            doctorBinding3 = null;
        }

        // Each of the three lists uses a four-column grid, so nine items, for example, fill rows
        // of 4, 4 and 1.
        doctorBinding3.specialityList.setLayoutManager(
                new GridLayoutManager(this, 4)
        );
        DoctorDetailBindingBase doctorBinding4 = this.mBinding;
        if (doctorBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            doctorBinding4 = null;
        }
        doctorBinding4.specialityList.setAdapter(specialityAdapter);

        InClinicSpecialityAdapter hcpAdapter = new InClinicSpecialityAdapter(
                this,
                specialityResult,
                this,
                1
        );

        DoctorDetailBindingBase doctorBinding5 = this.mBinding;
        if (doctorBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            doctorBinding5 = null;
        }

        doctorBinding5.doctorList.setLayoutManager(
                new GridLayoutManager(this, 4)
        );
        DoctorDetailBindingBase doctorBinding6 = this.mBinding;
        if (doctorBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            doctorBinding6 = null;
        }
        doctorBinding6.doctorList.setAdapter(hcpAdapter);

        InClinicSpecialityAdapter hospitalAdapter = new InClinicSpecialityAdapter(
                this,
                specialityResult,
                this,
                2
        );

        DoctorDetailBindingBase doctorBinding7 = this.mBinding;
        if (doctorBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            doctorBinding7 = null;
        }

        doctorBinding7.hospitalList.setLayoutManager(
                new GridLayoutManager(this, 4)
        );
        DoctorDetailBindingBase doctorBinding8 = this.mBinding;
        if (doctorBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            doctorBinding8 = null;
        }
        doctorBinding8.hospitalList.setAdapter(hospitalAdapter);
    }

    /**
     * Dismisses the bottom sheet created in onAllSpecialityLoaded; the field must already hold it.
     */
    @Override
    public void onSpecialityChosen() {
        InClinicSpecialityBottonSheetDialog dialog = this.specialityBottomSheetDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specialityBottomSheetDialog");
            dialog = null;
        }
        dialog.dismiss();
    }

    /**
     * Attaches the bottom sheet built by onAllSpecialityLoaded; the specialityResult argument is
     * only null-checked. commitNowAllowingStateLoss runs the transaction synchronously and does
     * not throw if state was already saved, but the addition is then lost on restore.
     */
    @Override
    public void showTopSpecialityList(SpecialityResult specialityResult) {
        Intrinsics.checkNotNullParameter(specialityResult, "specialityResult");

        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        InClinicSpecialityBottonSheetDialog dialog = this.specialityBottomSheetDialog;

        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specialityBottomSheetDialog");
            dialog = null;
        }

        transaction.add(
                dialog,
                InClinicSpecialityBottonSheetDialog.Companion.getDialogTag()
        ).commitNowAllowingStateLoss();
    }

    /**
     * Forwards each config emission to onConfigAvailable and rebinds the view model to the layout
     * so bound expressions refresh. It then copies the default pincode into newPincode.
     */
    private final class PincodeObserver implements Observer<TopSpecialityResponse> {
        @Override
        public void onChanged(final TopSpecialityResponse topSpeciality) {
            InClinicConsultationHomeViewModel viewModel1 =
                    InClinicConsultationHomeActivity.this.viewModel;
            if (viewModel1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel1 = null;
            }
            viewModel1.onConfigAvailable(topSpeciality);
            InClinicConsultationHomeActivity.this.mBinding.setViewModel(InClinicConsultationHomeActivity.this.viewModel);
            final InClinicConsultationHomeActivity activity = InClinicConsultationHomeActivity.this;
            InClinicConsultationHomeViewModel viewModel3 = activity.viewModel;
            if (viewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel3 = null;
            }
            // Reads the pincode from the LiveData's current value, not from the topSpeciality
            // parameter.
            final TopSpecialityResponse config = (TopSpecialityResponse) viewModel3.getConfigLiveData().getValue();
            Long pincode = null;
            if (config != null) {
                TopSpecialityResponseResult result = config.getResult();
                if (result != null) {
                    pincode = result.getDefaultPincode();
                }
            }
            // Throws NullPointerException when the config, its result or its default pincode is
            // null, so each emission must carry a default pincode; a value such as 110001 is
            // unboxed into newPincode.
            Intrinsics.checkNotNull(pincode);
            activity.newPincode = pincode;
        }
    }

    /**
     * Skips null emissions; otherwise it hands the full speciality list to the view model and
     * rebinds the layout.
     */
    private final class SpecialityListObserver implements Observer<ResultListResponse> {
        @Override
        public void onChanged(final ResultListResponse specialityResponse) {
            if (specialityResponse != null) {
                InClinicConsultationHomeViewModel viewModel1 =
                        InClinicConsultationHomeActivity.this.viewModel;
                if (viewModel1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    viewModel1 = null;
                }
                viewModel1.onAllSpecialityAvailable(specialityResponse);
                InClinicConsultationHomeActivity.this.mBinding.setViewModel(InClinicConsultationHomeActivity.this.viewModel);
            }
        }
    }

    /**
     * Follows the same pattern for the top-speciality stream: null is ignored, otherwise
     * onSpecialityAvailable runs and the layout rebinds.
     */
    private final class SpecialityObserver implements Observer<SpecialityResponse> {
        @Override
        public void onChanged(final SpecialityResponse topSpecialityResponseResultList) {
            if (topSpecialityResponseResultList != null) {
                InClinicConsultationHomeViewModel viewModel1 =
                        InClinicConsultationHomeActivity.this.viewModel;
                if (viewModel1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    viewModel1 = null;
                }
                viewModel1.onSpecialityAvailable(topSpecialityResponseResultList);
                InClinicConsultationHomeActivity.this.mBinding.setViewModel(InClinicConsultationHomeActivity.this.viewModel);
            }
        }
    }

    /**
     * Creates the bottom sheet from the full list and keeps it without showing it;
     * showTopSpecialityList adds it and onSpecialityChosen dismisses it. A later call replaces the
     * stored dialog.
     */
    @Override
    public void onAllSpecialityLoaded(ResultListResponse allSpecialityResponse) {
        Intrinsics.checkNotNullParameter(allSpecialityResponse, "allSpecialityResponse");
        InClinicSpecialityBottonSheetDialog specialityBottonSheetDialog =
                new InClinicSpecialityBottonSheetDialog(
                        allSpecialityResponse
                );
        this.specialityBottomSheetDialog = specialityBottonSheetDialog;
    }

    /**
     * Logs the location-dropdown click event and shows a new pincode popup configured with this
     * activity as its callback; the fragment tag comes from a string resource.
     */
    @Override
    public void onAllDataLoaded() {
        AnalyticsLogger fireBaseAnalyticsHelper = getFireBaseAnalyticsHelper();
        fireBaseAnalyticsHelper.logConsultationEvent("Consultation In-Clinic", "cic_location_dd_clk");
        final InClinicPincodeSelectionPopupDialog popupDialog = new InClinicPincodeSelectionPopupDialog();
        popupDialog.configure(this, this.getString(StringIds.text_inclinic_consultation));
        // Uses plain commit, so the popup is added asynchronously, unlike the synchronous commit
        // in showTopSpecialityList; commit throws if the activity state has already been saved.
        this.getSupportFragmentManager()
                .beginTransaction()
                .add(popupDialog, this.getString(StringIds.text_pin_code_selection_popup_dialog))
                .commit();
    }

    /**
     * Only checks that pinCode is non-null; nothing is displayed.
     */
    @Override
    public void showLocation(String pinCode) {
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
    }

    /**
     * While loading, the scroll view is shown and the bottom divider hidden; once loading ends,
     * the scroll view is removed and the divider shown.
     */
    @Override
    public void setLoadingState(boolean isLoading) {
        DoctorDetailBindingBase doctorBinding = this.mBinding;
        if (doctorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            doctorBinding = null;
        }

        doctorBinding.scrollView.setVisibility(
                isLoading ? View.VISIBLE : View.GONE
        );

        DoctorDetailBindingBase doctorBinding2 = this.mBinding;
        if (doctorBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            doctorBinding2 = null;
        }

        doctorBinding2.bottomDivider.setVisibility(
                isLoading ? View.GONE : View.VISIBLE
        );
    }

    /**
     * Switches to the error layout: detailLayout becomes visible and the scroll view is removed
     * from layout with GONE.
     */
    @Override
    public void onSpecialityV2LoadError() {
        DoctorDetailBindingBase doctorBinding = this.mBinding;
        if (doctorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            doctorBinding = null;
        }

        doctorBinding.detailLayout.setVisibility(View.VISIBLE);

        DoctorDetailBindingBase doctorBinding2 = this.mBinding;
        if (doctorBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            doctorBinding2 = null;
        }

        doctorBinding2.scrollView.setVisibility(View.GONE);
    }

    /**
     * Starts the location chain. With fine-location permission it goes straight to the settings
     * check; without it, the permission prompt runs and onRequestPermissionsResult resumes the
     * chain.
     */
    @Override
    public void onLoadingStarted() {
        if (this.hasLocationPermission()) {
            this.checkLocationSettings();
        } else {
            this.requestLocationPermission();
        }
    }

    /**
     * Acts as the fallback when no last-known fix exists: it asks the fused client for a fresh fix
     * and passes the result, null included, to CurrentLocationCallback. A SecurityException, as
     * when permission was revoked, is printed and ends the chain.
     */
    @SuppressLint("MissingPermission")
    private void requestCurrentLocation() {
        try {
            FusedLocationProviderClient client = this.fusedLocationClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                client = null;
            }

            // Uses the same priority value 100 as the request in checkLocationSettings, with no
            // cancellation token, so the request cannot be cancelled from here.
            Task<Location> task = client.getCurrentLocation(100, null);

            CurrentLocationCallback callback =
                    new CurrentLocationCallback(this);

            task.addOnSuccessListener(
                    (value) ->
                            callback.onLocationReceived((Location) value)
            );
        } catch (SecurityException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs first after the settings check succeeds or the resolution dialog returns RESULT_OK; a
     * SecurityException is printed and ends the chain.
     */
    @SuppressLint("MissingPermission")
    private void requestLastKnownLocation() {
        try {
            FusedLocationProviderClient client = this.fusedLocationClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                client = null;
            }

            Task<Location> task = client.getLastLocation();

            LastLocationCallback callback =
                    new LastLocationCallback(this);

            task.addOnSuccessListener(
                    (value) ->
                            callback.onLastLocationReceived((Location) value)
            );
        } catch (SecurityException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks Play services whether device settings satisfy a location request. Success continues to
     * requestLastKnownLocation; failure goes to handleLocationSettingsFailure, which may show a
     * system dialog to change settings.
     */
    private void checkLocationSettings() {
        LocationRequest locaRequest = LocationRequest.create();

        Intrinsics.checkNotNullExpressionValue(locaRequest, "create(...)");

        // Interval and fastest interval are both 5000 ms; this request is used only for the
        // settings check and is never used to start updates in this class.
        locaRequest.setInterval(5000L);
        locaRequest.setFastestInterval(5000L);
        locaRequest.setPriority(100);

        LocationSettingsRequest locaSettingsReq =
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locaRequest)
                        .build();

        Intrinsics.checkNotNullExpressionValue(locaSettingsReq, "addLocationRequest(...)");

        SettingsClient settingsClient;
        Task<LocationSettingsResponse> task;

        settingsClient = LocationServices.getSettingsClient(this);

        // Both listeners are attached only when a task exists; the two null checks below test the
        // same condition.
        task = settingsClient != null ? settingsClient.checkLocationSettings(locaSettingsReq) : null;

        if (task != null) {
            LocationSettingsCallback callback = new LocationSettingsCallback(this);
            task.addOnSuccessListener(value -> callback.onLocationSettingsSatisfied((LocationSettingsResponse) value));
        }

        if (task != null) {
            InClinicConsultationHomeActivity activity =
                    InClinicConsultationHomeActivity.this;

            task.addOnFailureListener(exception -> handleLocationSettingsFailure(activity, exception));
        }
    }

    /**
     * Serves as the common sink for last-known and current fixes; a non-null fix is reverse
     * geocoded from its latitude and longitude.
     */
    private void handleLocation(Location location) {
        // A null location stops location listening instead of being geocoded.
        if (location != null) {
            reverseGeocode(
                    location.getLatitude(),
                    location.getLongitude()
            );
        } else {
            this.viewModel.stopLocationListening();
        }
    }

    /**
     * Only fine location is checked, so a coarse-only grant counts as not granted and triggers a
     * new request.
     */
    private boolean hasLocationPermission() {
        int granted = PackageManager.PERMISSION_GRANTED;

        return ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
        ) == granted;
    }

    /**
     * Request code 209 must match the constant checked in onRequestPermissionsResult, or a granted
     * result will not continue to the settings check.
     */
    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                209
        );
    }

    /**
     * Empty implementation; the callback is accepted and ignored.
     */
    @Override
    public void onNext() {
    }

    private boolean allPermissionsGranted(int[] grantResults) {

        // An empty result array, as Android gives for an interrupted request, counts as denied.
        if (grantResults.length == 0) {
            return false;
        }

        // Every entry must be granted; for example, {GRANTED, DENIED} returns false at the second
        // entry.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Only an address with a postal code proceeds. The code is sent to getPincodeData, and
     * PinCodeResultCallback keeps the address so the same postal code can be reported once city
     * and state arrive.
     */
    private void updatePincodeFromAddress(Address address) {
        if (address != null) {
            String postalCode = address.getPostalCode();
            if (postalCode != null) {
                InClinicConsultationHomeViewModel viewModel1 = this.viewModel;
                if (viewModel1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    viewModel1 = null;
                }

                viewModel1.getPincodeData(
                        postalCode,
                        new PinCodeResultCallback(this, address)
                );
            }
        }
    }

    /**
     * Reverse geocodes with the device's default locale; UiExtensionsKt.reverseGeocode delivers
     * the address to AddressResolvedCallback, and any exception thrown during the call is printed
     * and ends the chain.
     */
    private void reverseGeocode(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(
                this,
                Locale.getDefault()
        );

        try {
            UiExtensionsKt.reverseGeocode(
                    geocoder,
                    latitude,
                    longitude,
                    new AddressResolvedCallback(this)
            );
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hands the toolbar's progress bar to the base class's setLoading with true.
     */
    @Override
    public void hideLoader() {
        DoctorDetailBindingBase doctorBinding =
                this.mBinding;

        if (doctorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            doctorBinding = null;
        }

        setLoading(true, doctorBinding.toolbarBinding.progressBar);
    }

    /**
     * Calls super first. It then stops location listening on any denial or empty result, whatever
     * the request code, and continues to checkLocationSettings only for request code 209 when
     * everything was granted.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (!this.allPermissionsGranted(grantResults)) {
            InClinicConsultationHomeViewModel viewModel1 =
                    this.viewModel;

            if (viewModel1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel1 = null;
            }

            viewModel1.stopLocationListening();
            return;
        }

        if (209 == requestCode) {
            this.checkLocationSettings();
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(this);
    }

    /**
     * Reassigns the fused location client each time the activity resumes, then refreshes the
     * pincode bar without calling onCallbackReady.
     */
    @Override
    protected void onResume() {
        super.onResume();

        FusedLocationProviderClient client =
                LocationServices.getFusedLocationProviderClient(this);

        Intrinsics.checkNotNullExpressionValue(client, "getFusedLocationProviderClient(...)");

        this.fusedLocationClient = client;

        boolean pincodeReset = false;

        this.onPincodeSaved(pincodeReset);
    }

    /**
     * Rebuilds the pincode bar from two saved strings, the address-info banner and the pincode
     * banner, when the configuration's Android home flag is on, and otherwise hides the bar. When
     * b is true, it then calls onCallbackReady to push the pincode to the view model.
     */
    @Override
    public void onPincodeSaved(boolean b) {
        ConfigurationResponse configurationResponse;

        // The saved configuration JSON is parsed on every call; a null parse result, like a
        // missing result or missing config details, takes the else branch and hides the bar.
        configurationResponse = new Gson()
                .fromJson(
                        this.mPreference.getConfiguration(),
                        ConfigurationResponse.class
                );

        if (
                configurationResponse != null &&
                configurationResponse.getResult() != null &&
                        configurationResponse.getResult().getConfigDetails() != null &&
                        configurationResponse.getResult().getConfigDetails().getPincodeBarHomeAndroidFlag()
        ) {
            this.mBinding.toolbarContainer.setVisibility(View.VISIBLE);

            // Neither value is saved: the bar shows the configured default home pincode or, if
            // that is missing or empty, the text_mumbai_pin_code string.
            if (this.mPreference.getMorningStarPincodeAddressInfoBanner().isEmpty() &&
                    this.mPreference.getMorningStarPincodePincodeBanner().isEmpty()) {

                if (
                        configurationResponse.getResult() != null &&
                                configurationResponse.getResult().getConfigDetails() != null &&
                                configurationResponse.getResult()
                                        .getConfigDetails()
                                        .getDefaultHomePincode() != null &&
                                        configurationResponse.getResult()
                                                .getConfigDetails()
                                                .getDefaultHomePincode()
                                                .length() > 0
                ) {
                    this.mBinding.titleText.setText(
                            configurationResponse.getResult()
                                    .getConfigDetails()
                                    .getDefaultHomePincode()
                    );

                } else {
                    // Saving the fallback means the next onCallbackReady finds a pincode banner
                    // and sends it to setPinCode instead of calling setDefaultAddress.
                    mPreference.setMorningStarPincodePincodeBanner(getString(StringIds.text_mumbai_pin_code));
                    mBinding.titleText.setText(
                            getString(StringIds.text_mumbai_pin_code)
                    );
                }

            } else if (
                    !this.mPreference.getMorningStarPincodeAddressInfoBanner().isEmpty() &&
                            !this.mPreference.getMorningStarPincodePincodeBanner().isEmpty()
            ) {

                // Both values saved: shows "address, pincode". For example, if getCityStateText
                // yields "Sector 5" and the pincode is "560001", the title reads "Sector 5,
                // 560001".
                mBinding.titleText.setText(
                        String.format("%s, %s",
                                CommonUtils.getCityStateText(
                                        CommonUtils.isValidString(this.mPreference.getMorningStarPincodeAddressInfoBanner())
                                                ? this.mPreference.getMorningStarPincodeAddressInfoBanner()
                                                : ""
                                ),
                                this.mPreference.getMorningStarPincodePincodeBanner()
                        )
                );

            } else {
                // Exactly one value is saved: the bar shows the pincode alone when no address is
                // saved, otherwise only the city-state text derived from the address.
                mBinding.titleText.setText(
                        this.mPreference.getMorningStarPincodeAddressInfoBanner().isEmpty()
                                ? this.mPreference.getMorningStarPincodePincodeBanner()
                                : CommonUtils.getCityStateText(
                                        CommonUtils.isValidString(this.mPreference.getMorningStarPincodeAddressInfoBanner())
                                                ? this.mPreference.getMorningStarPincodeAddressInfoBanner()
                                                : ""
                                )
                );
            }
        } else {
            mBinding.toolbarContainer.setVisibility(View.GONE);
        }

        if (b) {
            this.onCallbackReady();
        }
    }

    /**
     * Pushes the saved location to the view model, choosing by which preferences are set. No
     * pincode uses setDefaultAddress, a pincode without an address uses setPinCode, and both
     * together are parsed into city and state for updateLocationDetails. Nothing happens when the
     * configuration parses to null.
     */
    @Override
    public void onCallbackReady() {

        try {

            ConfigurationResponse configurationResponse = new Gson()
                            .fromJson(
                                    this.mPreference.getConfiguration(),
                                    ConfigurationResponse.class
                            );

            if (configurationResponse != null) {

                // A null or zero-length string counts as unset in each test below, and the first
                // matching branch wins.
                if (
                        this.mPreference.getMorningStarPincodePincodeBanner() == null ||
                                this.mPreference.getMorningStarPincodePincodeBanner().length() == 0
                ) {
                    setDefaultAddress(configurationResponse);
                } else if (
                        this.mPreference.getMorningStarPincodeAddressInfoBanner() == null ||
                                this.mPreference.getMorningStarPincodeAddressInfoBanner().length() == 0
                ) {
                    this.viewModel.setPinCode(
                            this.mPreference.getMorningStarPincodePincodeBanner()
                    );
                } else if (
                        this.mPreference.getMorningStarPincodePincodeBanner() != null &&
                                this.mPreference.getMorningStarPincodePincodeBanner().length() != 0 &&
                                this.mPreference.getMorningStarPincodeAddressInfoBanner() != null &&
                                this.mPreference.getMorningStarPincodeAddressInfoBanner().length() != 0
                ) {
                    String selectedPincode =
                            this.mPreference.getMorningStarPincodePincodeBanner();

                    String selectedLocation =
                            this.mPreference.getMorningStarPincodeAddressInfoBanner();

                    // Reads the keys "city" and "state" from the parsed map; a missing key becomes
                    // empty through orEmpty, while a null map falls back to the default address.
                    HashMap<String, String> locationDetail =
                            CommonUtils.parseAddressMap(selectedLocation);

                    if (locationDetail != null) {
                        InClinicConsultationHomeViewModel
                                inClinicConsultationHomeViewModel;

                        inClinicConsultationHomeViewModel =
                                this.viewModel;

                        Intrinsics.checkNotNull(selectedPincode);

                        inClinicConsultationHomeViewModel.updateLocationDetails(
                                selectedPincode,
                                CommonUtils.orEmpty(locationDetail.get("city")),
                                CommonUtils.orEmpty(locationDetail.get("state"))
                        );

                    } else {
                        setDefaultAddress(configurationResponse);
                    }
                }
            }

        } catch (IllegalStateException ex) {
            ex.printStackTrace();
            FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException(
                            "InClinic_getPinCodeForBanner",
                            ex.getMessage(),
                            ex
                    );
        }
    }

    /**
     * Chooses the configured default home pincode when it is non-empty, otherwise the
     * text_mumbai_pin_code resource, and passes it to setPinCode; an IllegalStateException is
     * logged under InClinic_setDefaultAddress.
     */
    private void setDefaultAddress(ConfigurationResponse configurationResponse) {
        try {
            String defaultAddress;

            if (
                    configurationResponse.getResult() != null &&
                            configurationResponse.getResult().getConfigDetails() != null &&
                            configurationResponse.getResult().getConfigDetails().getDefaultHomePincode() != null &&
                            configurationResponse.getResult().getConfigDetails().getDefaultHomePincode().length() > 0
            ) {
                defaultAddress =
                        configurationResponse.getResult().getConfigDetails().getDefaultHomePincode();
            } else {
                Resources resources =
                        this.getResources();

                // A null Resources leaves defaultAddress null, and setPinCode is then skipped
                // entirely.
                defaultAddress = resources != null
                        ? resources.getString(StringIds.text_mumbai_pin_code)
                        : null;
            }

            if (defaultAddress != null) {
                InClinicConsultationHomeViewModel
                        inClinicConsultationHomeViewModel;

                inClinicConsultationHomeViewModel = this.viewModel;

                inClinicConsultationHomeViewModel.setPinCode(defaultAddress);
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
            FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException("InClinic_setDefaultAddress", e.getMessage(), e);
        }
    }

    @Override
    public void onCancelled() {
    }

    /**
     * Handles only the toolbar home item: it finishes the activity, logs the back-arrow event and
     * returns true. Every other item returns false even if super handled it.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        super.onOptionsItemSelected(menuItem);
        boolean b = false;
        if (menuItem.getItemId() == android.R.id.home) {
            b = true;
            this.finish();
            final AnalyticsLogger fireBaseAnalyticsHelper = getFireBaseAnalyticsHelper();
            fireBaseAnalyticsHelper.logConsultationEvent("Consultation In-Clinic", "cic_backarrow_clk");
        }
        return b;
    }

    /**
     * Supplies this activity as the Context for the callback interface.
     */
    @Override
    public Context getContext7() {
        return this;
    }

    /**
     * Runs when getPincodeData resolves a postal code: it sends city and state to
     * onLocationChanged as JSON, then sends the geocoded postal code to onLocationSelected.
     */
    private static final class PinCodeResultCallback extends Lambda implements Function1 {

        private InClinicConsultationHomeActivity owner;
        private Address address;
        public PinCodeResultCallback(
                InClinicConsultationHomeActivity activity,
                Address addr
        ) {
            super(1);
            this.owner = activity;
            this.address = addr;
        }

        @Override
        public Object invoke(Object result) {
            onPinCodeResolved((GetCityStateFromPinCodeResult) result);
            return Unit.INSTANCE;
        }

        public final void onPinCodeResolved(GetCityStateFromPinCodeResult result) {
            Intrinsics.checkNotNullParameter(result, "it");

            // Null district or state becomes an empty string, so both keys are always present;
            // district "Pune" and state "Maharashtra" serialize to an object with city "Pune" and
            // state "Maharashtra".
            HashMap<String, String> data = new HashMap<>();

            String city = result.getDistrict();
            data.put("city", city != null ? city : "");

            String state = result.getState_name();
            data.put("state", state != null ? state : "");

            String locationData = "";

            if (!data.isEmpty()) {
                Gson gson = new Gson();
                locationData = gson.toJson(data);
            }

            owner.viewModel.onLocationChanged(locationData);

            // The postal code comes from the geocoded Address captured at construction, not from
            // the lookup result; null becomes an empty string.
            String matchedPincode = address.getPostalCode();

            owner.viewModel.onLocationSelected(
                    matchedPincode != null ? matchedPincode : ""
            );
        }
    }

    /**
     * Continues to requestLastKnownLocation once the settings check succeeds; the response itself
     * is ignored.
     */
    private static final class LocationSettingsCallback extends Lambda implements Function1 {

        private InClinicConsultationHomeActivity owner;
        public LocationSettingsCallback(InClinicConsultationHomeActivity activity) {
            super(1);
            this.owner = activity;
        }

        @Override
        public Object invoke(Object result) {
            onLocationSettingsSatisfied((LocationSettingsResponse) result);
            return Unit.INSTANCE;
        }

        public final void onLocationSettingsSatisfied(LocationSettingsResponse it) {

            owner.requestLastKnownLocation();
        }
    }

    /**
     * Routes the last-known fix: non-null goes to handleLocation and null triggers
     * requestCurrentLocation, so a fresh fix is requested only when no cached one exists.
     */
    private static final class LastLocationCallback extends Lambda implements Function1 {

        private InClinicConsultationHomeActivity owner;

        public LastLocationCallback(InClinicConsultationHomeActivity activity) {
            super(1);
            this.owner = activity;
        }

        @Override
        public Object invoke(Object result) {
            onLastLocationReceived((Location) result);
            return Unit.INSTANCE;
        }

        public final void onLastLocationReceived(Location location) {

            if (location != null) {
                owner.handleLocation(location);
            } else {
                owner.requestCurrentLocation();
            }
        }
    }

    /**
     * Passes the current fix, even a null one, to handleLocation. A null fix stops location
     * listening.
     */
    private static final class CurrentLocationCallback extends Lambda implements Function1 {

        private InClinicConsultationHomeActivity owner;

        public CurrentLocationCallback(InClinicConsultationHomeActivity activity) {
            super(1);
            this.owner = activity;
        }

        @Override
        public Object invoke(Object result) {
            onLocationReceived((Location) result);
            return Unit.INSTANCE;
        }

        public final void onLocationReceived(Location location) {
            owner.handleLocation(location);
        }
    }

    /**
     * Drops a null address, so a geocode with no result ends the chain without notifying the view
     * model; otherwise it hands the address to updatePincodeFromAddress.
     */
    private static final class AddressResolvedCallback extends Lambda implements Function1 {

        private InClinicConsultationHomeActivity owner;

        public AddressResolvedCallback(InClinicConsultationHomeActivity activity) {
            super(1);
            this.owner = activity;
        }

        public final void onAddressResolved(Address address) {

            if (address != null) {
                owner.updatePincodeFromAddress(address);
            }
        }

        @Override
        public Object invoke(Object result) {
            onAddressResolved((Address) result);
            return Unit.INSTANCE;
        }
    }

    /**
     * Only a ResolvableApiException gets the system settings dialog, launched through
     * locationResultLauncher; any other failure ends the chain without calling
     * stopLocationListening.
     */
    private static final void handleLocationSettingsFailure(
            InClinicConsultationHomeActivity activity,
            Exception exception
    ) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(exception, "exception");

        if (exception instanceof ResolvableApiException) {
            try {
                // lets the checked SendIntentException be caught below
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                PendingIntent pendingIntent =
                        ((ResolvableApiException) exception).getResolution();

                Intrinsics.checkNotNullExpressionValue(pendingIntent, "getResolution(...)");

                IntentSenderRequest request =
                        new IntentSenderRequest.Builder(pendingIntent).build();

                // The user's answer returns asynchronously to handleLocationResult; a
                // SendIntentException from launching is swallowed.
                activity.locationResultLauncher.launch(request);

            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }

    /**
     * RESULT_OK retries from requestLastKnownLocation, RESULT_CANCELED stops location listening,
     * and any other result code is ignored.
     */
    private static final void handleLocationResult(
            InClinicConsultationHomeActivity activity,
            ActivityResult result
    ) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                activity.requestLastKnownLocation();
                break;
            case Activity.RESULT_CANCELED:
                InClinicConsultationHomeViewModel
                        inClinicViewModel;

                inClinicViewModel = activity.viewModel;

                inClinicViewModel.stopLocationListening();
                break;
        }
    }
}
