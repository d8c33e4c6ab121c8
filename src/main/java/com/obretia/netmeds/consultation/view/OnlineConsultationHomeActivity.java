/*
 * Runs the online consultation home screen: three grids of top specialities, a bottom sheet with
 * every speciality, routing of a chosen speciality to the doctor-choice screen, and a footer that
 * shows the current pincode. The view model feeds the screen through two LiveData observers and
 * through the callback interfaces this activity implements. The location path runs from
 * onLoadingStarted to the permission request, the settings check, the last or current fix, reverse
 * geocoding and a city/state lookup, and ends with the pincode and a JSON address string stored in
 * NetmedsPreferences. The stored values and the stored configuration JSON drive the footer text in
 * onPincodeSaved, which runs on every resume, and refreshPincodeFromPreferences, which pushes the
 * pincode into the view model. The launcher is registered in the constructor, homeBinding and
 * viewModel are set in onCreate, and fusedLocationClient is set in onResume; the location methods
 * depend on all of these.
 */
package com.obretia.netmeds.consultation.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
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
import androidx.activity.result.IntentSenderRequest;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResult;

import app.adapter.OnlineSpecialityAdapter;
import app.address2.AddressRepository;
import app.binding2.ListLayoutBinding;
import app.resources2.CommonUtils;
import app.resources2.ResourceIds;
import app.consult.LayoutRes;
import app.consult.StringIds;
import app.common.UiExtensionsKt;
import app.consultation.SpecialityResponse;
import app.consultation.ResultListResponse;
import app.consultation.SpecialityResult;
import routing.RouteLauncher;
import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import consultation.vm.OnlineConsultationHomeViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * One instance serves as view-model callback, adapter listener, speciality-sheet listener and
 * pincode-popup callback, so every one of those components calls back into this activity and
 * shares its fields.
 */
public final class OnlineConsultationHomeActivity
        extends BaseViewModelActivity<OnlineConsultationHomeViewModel>
        implements OnlineConsultationHomeViewModel.ViewCallback,
        OnlineSpecialityAdapter.SpecialityAdapterListener,
        SpecialityBottomSheetDialog.SpecialitySelectionListener,
        InClinicPincodeSelectionPopupDialog.PincodeSelectionCallback {

    /**
     * Set in onCreate from the inflated layout; the observers, the footer logic and the recycler
     * setup all dereference it, so none of them may run before onCreate.
     */
    private ListLayoutBinding homeBinding;

    /**
     * Each Lazy below builds its object on the first getValue() call and caches it; SYNCHRONIZED
     * mode makes concurrent first calls build it only once.
     */
    private final Lazy fireBaseAnalyticsHelper;
    private final Lazy webEngageHelper;
    private final Lazy basePreference;

    private final Lazy addressRepository;

    public OnlineConsultationHomeActivity() {

        // The two nulls are the qualifier and the parameters passed on to the provider; the
        // basePreference provider passes both to the Koin scope lookup.
        this.fireBaseAnalyticsHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new FireBaseAnalyticsHelperProvider(this, null, null));

        this.webEngageHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new WebEngageHelperProvider(this, null, null));

        this.basePreference = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new BasePreferenceProvider(this, null, null));

        this.addressRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new AddressRepositoryProvider(this, null, null));

        final OnlineConsultationHomeActivity activity = this;
        // Registration happens in the constructor because an activity-result launcher must be
        // registered before the activity reaches STARTED. Registering later, for example in
        // onLocationSettingsFailure, would throw.
        this.locationResultLauncher = this.registerForActivityResult(
                new StartIntentSenderForResult(),
                (ActivityResult it) -> locationResultLauncher$lambda$0(activity, it)
        );
    }

    private AnalyticsLogger getFirebaseAnalyticsHelper() {

        return (AnalyticsLogger) fireBaseAnalyticsHelper.getValue();
    }

    private NetmedsPreferences getBasePreference() {

        return (NetmedsPreferences) basePreference.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        final ViewDataBinding layoutBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_online_consultation_home);

        // The layout's generated binding is cast to ListLayoutBinding; the cast fails at runtime
        // if the layout resource and the binding class stop matching.
        homeBinding = (ListLayoutBinding) layoutBinding;

        setupToolbar(homeBinding.listHeader.toolbar);
        applyCollapsingToolbarStyle(homeBinding.listHeader.collapsingToolbar, getString(StringIds.text_online_consultation));

        // Runs after the content view is set, because the observers it registers write the view
        // model into homeBinding.
        initViewModel();
    }

    private final class AllSpecialityObserver
            implements Observer<ResultListResponse> {

        @Override
        public void onChanged(ResultListResponse server_response) {
            // Passes the list to the view model first, then rebinds the view model so the layout's
            // binding expressions are evaluated again with the new data.
            viewModel.onAllSpecialitiesLoaded(server_response);
            homeBinding.setViewModel(viewModel);
        }
    }

    /**
     * Does nothing; the footer text is set from preferences in onPincodeSaved instead.
     */
    @Override
    public void setLocationText(String pincodeText) {
    }

    @Override
    public void onSpecialitySelected(int userTypeClickEvent,
                                     ArrayList<String> speciality) {

        // Delegates with empty health problem and symptoms, so the analytics event below is logged
        // with an empty symptom label.
        onSpecialitySelected(userTypeClickEvent, speciality, "", "");
    }

    @Override
    public void onSpecialitySelected(int userTypeClickEvent,
                                     ArrayList<String> speciality,
                                     String healthProblem, String symptoms) {

        // The intent carries only extras; RouteLauncher resolves the target screen from the route
        // string, so the extra keys must match what that screen reads.
        Intent intent = new Intent();
        intent.putExtra("SELECTED_SPECIALITY", speciality);
        intent.putExtra("SELECTED_SYMPTOMS", symptoms);
        intent.putExtra("SELECTED_HEALTH_PROBLEM", healthProblem);

        RouteLauncher.navigateWithIntent(
                getContext().getString(ResourceIds.route_online_choose_your_doctor_activity),
                intent, getContext()
        );

        // Logged after navigation has been started, so the event is sent even though another
        // screen is now opening.
        getFirebaseAnalyticsHelper().logSymptomEvent(
                "Consultation Online",
                "co_comsymp_clk",
                symptoms
        );
    }

    /**
     * Closing the sheet by cancel needs no handling here.
     */
    @Override
    public void onCancelled() {
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Rebuilt on each resume; requestLastLocation and requestCurrentLocation dereference this
        // field, so a location request that starts before the first onResume would find it unset.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Passing false only redraws the footer from stored preferences; the view model is
        // refreshed only when a pincode is saved with true.
        onPincodeSaved(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The superclass result is not used; only the toolbar home item is handled here, and every
        // other item reports false.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            getFirebaseAnalyticsHelper().logConsultationEvent(
                    "Consultation Online",
                    "co_backarrow_clk"
            );
            return true;
        }
        return false;
    }

    @Override
    public void onListClosed() {

        // This is the sheet built in onSpecialitiesLoaded and shown by openTopSpecialitiesList.
        specialityBottomSheetDialog.dismiss();
    }

    // Falls back to the configured default pincode, or the bundled one, when none is selected
    private void setDefaultHomePincode(ConfigurationResponse response) {
        try {
            String defaultHomePincode;
            // A configured pincode counts only when it is non-null and non-empty; an empty string
            // falls through to the bundled resource.
            if (response.getResult() != null && response.getResult().getConfigDetails() != null
                    && response.getResult().getConfigDetails().getDefaultHomePincode() != null
                    && response.getResult().getConfigDetails().getDefaultHomePincode().length() > 0) {
                defaultHomePincode = response.getResult().getConfigDetails().getDefaultHomePincode();
            } else {
                Resources resources = this.getResources();
                if (resources != null) {
                    defaultHomePincode = resources.getString(StringIds.text_mumbai_pin_code);
                } else {
                    defaultHomePincode = null;
                }
            }
            if (defaultHomePincode != null) {
                // City and state are passed as null because only a pincode is known on this
                // fallback path.
                viewModel.updateLocationDetails(defaultHomePincode, null, null);
            }
        } catch (IllegalStateException exception) {
            // Only IllegalStateException is caught and reported under the key
            // InClinic_setDefaultAddress; any other exception propagates to the caller.
            exception.printStackTrace();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("InClinic_setDefaultAddress", exception.getMessage(), exception);
        }

    }

    private void requestLocationPermission() {

        // Request code 209 is checked again in onRequestPermissionsResult, so the two values must
        // stay equal.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 209);
    }

    private boolean hasLocationPermission() {

        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationSettings() {

        // Priority 100 is LocationRequest's high-accuracy constant; the 5000 ms intervals are used
        // only to describe the request to the settings check.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(5000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(100);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        final SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        Task task = settingsClient.checkLocationSettings(builder.build());
        // When the device settings already satisfy the request, the flow moves straight to reading
        // a location; otherwise the failure handler decides whether the user can be asked.
        task.addOnSuccessListener(response -> requestLastLocation());
        task.addOnFailureListener(exception -> onLocationSettingsFailure(exception));
    }

    // Asks the user to enable location when the settings check can be resolved
    private void onLocationSettingsFailure(Exception exception) {
        // Only resolvable failures lead to a settings dialog; any other failure ends the flow
        // silently, with no error sent to the view model.
        if (exception instanceof ResolvableApiException) {
            try {
                // lets the handler below compile; the calls in this block declare no checked exception
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                PendingIntent resolution = ((ResolvableApiException) exception).getResolution();
                IntentSenderRequest request = new IntentSenderRequest.Builder(resolution).build();
                // The dialog's result code arrives in locationResultLauncher$lambda$0.
                locationResultLauncher.launch(request);
            } catch (IntentSender.SendIntentException ignored) {
                // ignored
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void requestCurrentLocation() {

        try {
            // The callback runs only on success. A null location passed on here is reported as a
            // location error.
            Task task = fusedLocationClient.getCurrentLocation(100, null);
            // Priority 100 again asks for a high-accuracy fix; the null cancellation token means
            // the request cannot be cancelled from here.
            task.addOnSuccessListener(result -> onLocationReceived((Location) result));
        } catch (SecurityException exception) {
            exception.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLastLocation() {

        try {
            // The cached fix can be null when the device has none yet, for example right after
            // location was switched on; in that case a fresh fix is requested.
            Task task = fusedLocationClient.getLastLocation();
            task.addOnSuccessListener(result -> {
                Location location = (Location) result;
                if (location != null) {
                    onLocationReceived(location);
                } else {
                    requestCurrentLocation();
                }
            });
        } catch (SecurityException exception) {
            // As in requestCurrentLocation, a revoked permission just ends the flow.
            exception.printStackTrace();
        }
    }

    /**
     * Handles the result of the location settings resolution dialog.
     */
    private static void locationResultLauncher$lambda$0(OnlineConsultationHomeActivity activity, ActivityResult activityResult) {

        // Result code -1 is Activity.RESULT_OK and 0 is Activity.RESULT_CANCELED; any other code
        // is ignored.
        int res = activityResult.getResultCode();
        switch (res) {
            case -1:
                // The user turned location on, so the flow resumes from the cached-location step.
                activity.requestLastLocation();
                break;
            case 0:
                // The user declined to enable location, which is reported the same way as a
                // missing fix.
                activity.viewModel.notifyLocationError();
                break;
        }
    }

    /**
     * A null location is reported as a location error, not passed to geocoding.
     */
    private void onLocationReceived(Location location) {

        if (location != null) {
            this.reverseGeocode(location.getLatitude(), location.getLongitude());
        } else {
            viewModel.notifyLocationError();
        }

    }

    private void reverseGeocode(double latitude, double longitude) {

        // Geocoder results use the device's default locale.
        final Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        try {
            final Function1<Address, Unit> function = address -> {

                // An unresolved address is dropped silently here, unlike a missing location, which
                // is reported as an error.
                if (address != null) {

                    onAddressResolved(address);
                }
                return Unit.INSTANCE;
            };
            // The Kotlin extension receives the callback; anything it throws synchronously is
            // caught below and only printed.
            UiExtensionsKt.reverseGeocode(geocoder, latitude, longitude, function);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onAddressResolved(final Address address) {
        if (address != null) {
            final String postalCode = address.getPostalCode();
            // Without a postal code there is nothing to look up, and the stored banner values stay
            // as they were.
            if (postalCode != null) {
                final Function1<GetCityStateFromPinCodeResult, Unit> callback = it -> {
                    // The map always gets both keys, with null district or state replaced by "",
                    // so the JSON always holds city and state; for example district Pune and state
                    // Maharashtra give a JSON object with city Pune and state Maharashtra.
                    HashMap<String, String> map = new HashMap<>();
                    String district = it.getDistrict();
                    map.put("city", district == null ? "" : district);
                    String stateName = it.getState_name();
                    map.put("state", stateName == null ? "" : stateName);
                    String addressInfo = map.isEmpty() ? "" : new Gson().toJson(map);

                    // The address JSON and the pincode are written only to preferences; the footer
                    // shows them the next time onPincodeSaved runs.
                    getBasePreference().setMorningStarPincodeAddressInfoBanner(addressInfo);

                    String pincode = address.getPostalCode();
                    getBasePreference().setMorningStarPincodePincodeBanner(pincode != null ? pincode : "");
                    return Unit.INSTANCE;
                };

                // The pincode comes from the geocoded address, and the callback runs only if the
                // view model invokes it with a result.
                viewModel.fetchCityStateFromPinCode(postalCode, callback);
            }
        }
    }

    private final class SpecialityResponseObserver implements Observer<SpecialityResponse> {

        @Override
        public void onChanged(SpecialityResponse consultantResponse) {
            // Same order as the other observer: update the view model, then rebind it so the
            // layout reads the new state.
            viewModel.onSpecialityResponseV2Available(consultantResponse);
            homeBinding.setViewModel(viewModel);
        }
    }

    /**
     * Creates and initializes the view model and registers its observers.
     *
     * @return OnlineConsultationHomeViewModel
     */
    protected OnlineConsultationHomeViewModel initViewModel() {
        // ViewModelProvider returns the same instance across configuration changes, but initialize
        // runs again each time onCreate calls this method.
        viewModel = new ViewModelProvider(this).get(OnlineConsultationHomeViewModel.class);
        // Passes the lazily resolved analytics, WebEngage and address helpers, which are built
        // here on first use.
        viewModel.initialize(this, NetmedsPreferences.getInstance(this), getFirebaseAnalyticsHelper(), getWebEngageHelper(), getAddressRepository());

        // Observers are bound to this activity's lifecycle, so they deliver only while it is
        // started and are removed when it is destroyed.
        viewModel.getSpecialityResponseV2LiveData().observe(this, new SpecialityResponseObserver());

        viewModel.getSpecialityMutableLiveData().observe(this, new AllSpecialityObserver());

        return viewModel;
    }

    // Starts the location lookup, asking for the permission first if it is missing
    @Override
    public void onLoadingStarted() {
        if (hasLocationPermission()) {
            requestLocationSettings();
        } else {
            requestLocationPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The settings check continues only when the permission was actually granted; a denial
        // ends the flow with no error sent to the view model.
        if (requestCode == 209 && hasLocationPermission()) {
            requestLocationSettings();
        }
    }

    @Override
    public void showTopSpecialities(SpecialityResult specialityResult) {

        // All three adapters share the same result and differ only in their last argument; each
        // grid has four columns.
        OnlineSpecialityAdapter adapterObj = new OnlineSpecialityAdapter(
                this, specialityResult, this, 0);
        homeBinding.thirdRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        homeBinding.thirdRecyclerView.setAdapter(adapterObj);

        OnlineSpecialityAdapter SpecialityAdapter3Obj = new OnlineSpecialityAdapter(
                this, specialityResult, this, 1);
        homeBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        homeBinding.recyclerView.setAdapter(SpecialityAdapter3Obj);

        OnlineSpecialityAdapter adpt = new OnlineSpecialityAdapter(
                this, specialityResult, this, 2);
        homeBinding.secondRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        homeBinding.secondRecyclerView.setAdapter(adpt);
    }

    @Override
    public void openTopSpecialitiesList() {

        // Adding a dialog fragment that is already added throws, so the sheet is added only if it
        // exists and is neither added nor visible; before onSpecialitiesLoaded has run, nothing
        // opens.
        if (specialityBottomSheetDialog != null &&
                !specialityBottomSheetDialog.isAdded() &&
                !specialityBottomSheetDialog.isVisible()) {

            // commitAllowingStateLoss lets the sheet open even after the state has been saved, at
            // the cost of losing the transaction if the activity is restored.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(specialityBottomSheetDialog, SpecialityBottomSheetDialog
                            .Companion.getTag())
                    .commitAllowingStateLoss();
        }

        // Logged on every tap, whether or not the sheet was shown.
        getFirebaseAnalyticsHelper().logConsultationEvent(
                "Consultation Online",
                "co_topspec_viewall_clk"
        );
    }

    @Override
    public void onSpecialitiesLoaded(ResultListResponse allSpecialityResponse) {

        // Each load replaces the sheet, so later opens show the latest list.
        specialityBottomSheetDialog = new SpecialityBottomSheetDialog(allSpecialityResponse, this);
    }

    @Override
    public void onSpecialityEmpty() {

        // This path logs under the in-clinic labels although the screen is the online one.
        getFirebaseAnalyticsHelper().logConsultationEvent(
                "Consultation In-Clinic",
                "cic_location_dd_clk"
        );

        InClinicPincodeSelectionPopupDialog inClinicPopup = new InClinicPincodeSelectionPopupDialog();

        // Passing this makes the activity the popup's pincode callback.
        inClinicPopup.configure(this, getString(StringIds.txt_online_consultation));

        // Uses a plain commit, which throws if called after the activity state has been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .add(inClinicPopup, getString(StringIds.text_pin_code_selection_popup_dialog))
                .commit();
    }

    @Override
    public void onPincodeSaved(boolean type) {

        // Gson returns null for a null configuration string, and that case, like a missing result
        // or details, hides the footer.
        ConfigurationResponse configVariable = new Gson().fromJson(this.getBasePreference().getConfiguration(), ConfigurationResponse.class);
        // When the flag is false or the config details are missing, the footer is hidden.
        if (configVariable != null && configVariable.getResult() != null && configVariable.getResult().getConfigDetails() != null && configVariable.getResult().getConfigDetails().getPincodeBarHomeAndroidFlag()) {
            this.homeBinding.footerLayout.setVisibility(View.VISIBLE);
            // With no stored address and no stored pincode, the title shows the configured default
            // pincode; only the bundled fallback below is also written to preferences.
            if (this.getBasePreference().getMorningStarPincodeAddressInfoBanner().length() == 0
                    && this.getBasePreference().getMorningStarPincodePincodeBanner().length() == 0) {
                if (configVariable.getResult() != null && configVariable.getResult().getConfigDetails() != null
                        && configVariable.getResult().getConfigDetails().getDefaultHomePincode() != null
                        && configVariable.getResult().getConfigDetails().getDefaultHomePincode().length() > 0) {
                    this.homeBinding.titleText.setText(configVariable.getResult().getConfigDetails().getDefaultHomePincode());
                } else {
                    this.getBasePreference().setMorningStarPincodePincodeBanner(this.getString(StringIds.text_mumbai_pin_code));
                    this.homeBinding.titleText.setText(this.getString(StringIds.text_mumbai_pin_code));
                }
            } else if (this.getBasePreference().getMorningStarPincodeAddressInfoBanner().length() != 0
                    && this.getBasePreference().getMorningStarPincodePincodeBanner().length() != 0) {
                // Both values set: the title is "city/state text, pincode"; for example, a stored
                // pincode of 400001 gives the city/state text followed by ", 400001". Invalid JSON
                // is passed on as "".
                String bannerText = String.format("%s, %s", Arrays.copyOf(new Object[]{
                        CommonUtils.getCityStateText(CommonUtils.isValidJson(this.getBasePreference().getMorningStarPincodeAddressInfoBanner())
                                ? this.getBasePreference().getMorningStarPincodeAddressInfoBanner() : ""),
                        this.getBasePreference().getMorningStarPincodePincodeBanner()}, 2));
                this.homeBinding.titleText.setText(bannerText);
            } else {
                // Exactly one value is set: the title shows the stored pincode alone, or only the
                // city/state text derived from the address JSON.
                this.homeBinding.titleText.setText(this.getBasePreference().getMorningStarPincodeAddressInfoBanner().length() == 0
                        ? this.getBasePreference().getMorningStarPincodePincodeBanner()
                        : CommonUtils.getCityStateText(CommonUtils.isValidJson(this.getBasePreference().getMorningStarPincodeAddressInfoBanner())
                        ? this.getBasePreference().getMorningStarPincodeAddressInfoBanner() : ""));
            }
        } else {
            this.homeBinding.footerLayout.setVisibility(View.GONE);
        }

        // Only a true argument pushes the stored values into the view model; the resume path
        // passes false.
        if (type) {
            this.refreshPincodeFromPreferences();
        }

    }

    public void refreshPincodeFromPreferences() {
        try {
            ConfigurationResponse response = new Gson().fromJson(this.getBasePreference().getConfiguration(), ConfigurationResponse.class);
            // Without a stored configuration there is no default to fall back on, so nothing is
            // updated.
            if (response == null) {
                return;
            }

            String selectedPincode = this.getBasePreference().getMorningStarPincodePincodeBanner();
            if (selectedPincode != null && selectedPincode.length() != 0) {
                String pincode = this.getBasePreference().getMorningStarPincodePincodeBanner();
                if (pincode != null && pincode.length() != 0) {
                    String addressInfo = this.getBasePreference().getMorningStarPincodeAddressInfoBanner();
                    // Pincode set but no address: the view model gets the pincode with null city
                    // and state.
                    if (addressInfo == null || addressInfo.length() == 0) {
                        viewModel.updateLocationDetails(this.getBasePreference().getMorningStarPincodePincodeBanner(), null, null);
                        return;
                    }
                }

                pincode = this.getBasePreference().getMorningStarPincodePincodeBanner();
                if (pincode != null && pincode.length() != 0) {
                    String addressInfo = this.getBasePreference().getMorningStarPincodeAddressInfoBanner();
                    if (addressInfo != null && addressInfo.length() != 0) {
                        String bannerPincode = this.getBasePreference().getMorningStarPincodePincodeBanner();
                        // The stored address JSON is parsed back into the city and state map;
                        // missing keys become "" through orEmpty.
                        HashMap<String, String> addressMap = CommonUtils.parseAddressMap(this.getBasePreference().getMorningStarPincodeAddressInfoBanner());
                        if (addressMap != null) {
                            viewModel.updateLocationDetails(bannerPincode,
                                    CommonUtils.orEmpty(addressMap.get("city")),
                                    CommonUtils.orEmpty(addressMap.get("state")));
                        } else {
                            // Unparseable address info discards the stored pincode, and the
                            // default pincode is used instead.
                            this.setDefaultHomePincode(response);
                        }
                    }

                }
            } else {
                // No stored pincode at all: the configured default, or else the bundled one, is
                // used.
                this.setDefaultHomePincode(response);
            }
        } catch (IllegalStateException exception) {
            // Reported under its own Crashlytics key, InClinic_getPinCodeForBanner, separate from
            // setDefaultHomePincode's key.
            exception.printStackTrace();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("InClinic_getPinCodeForBanner", exception.getMessage(), exception);
        }

    }

    @Override
    public void onNext() {
    }

    @Override
    public void hideProgress() {

        // Delegates to the base class with true and the header's progress bar; what that flag does
        // is decided there.
        setLoading(true, homeBinding.listHeader.progressBar);
    }

    @Override
    public void setBannerVisible(boolean visible) {

        // The scroll view and the loading view always take opposite visibilities, so exactly one
        // of them shows.
        homeBinding.scrollView.setVisibility(visible ? View.VISIBLE : View.GONE);
        homeBinding.loadingView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    // Check Network connection
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    public Context getContext() {
        // The activity is its own context; onSpecialitySelected uses it for route strings and
        // navigation.
        return this;
    }

    private WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) webEngageHelper.getValue();
    }

    private AddressRepository getAddressRepository() {
        return (AddressRepository) addressRepository.getValue();
    }

    /**
     * Assigned once in the constructor and used only by onLocationSettingsFailure.
     */
    private ActivityResultLauncher<IntentSenderRequest> locationResultLauncher;
    /**
     * Null until the first onSpecialitiesLoaded call.
     */
    private SpecialityBottomSheetDialog specialityBottomSheetDialog;
    /**
     * Set in initViewModel; the observers and location callbacks read it, so they need onCreate to
     * have run.
     */
    private OnlineConsultationHomeViewModel viewModel;
    /**
     * Assigned in onResume and replaced on each resume.
     */
    private FusedLocationProviderClient fusedLocationClient;


}
