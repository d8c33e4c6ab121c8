/*
 * Runs a consultation search screen. A query of three or more characters goes to
 * SymptomSearchViewModel, and its observed results are listed as symptoms and specialities;
 * tapping one opens the doctor list for online or in-clinic consultation. The launching intent
 * sets the mode: a "PINCODE" extra switches to in-clinic, so onCreate must run initViewModel
 * before init, which reads isOnline. The toolbar title shows a pincode or city kept in
 * NetmedsPreferences, with a configured default as fallback. A location chain (permission,
 * settings check, last or fresh fix, reverse geocode) sends the found city, state and postal code
 * back to the view model.
 */
package com.obretia.netmeds.consultation.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import app.consultation.SearchResult;
import app.consultation.Speciality;
import app.consultation.SearchSymptoms;
import app.consultation.SpecialitiesResult;
import app.consultation.SymptomsResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.adapter.SearchResultAdapter;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;
import app.binding2.SearchToolbarBaseBinding;
import app.resources2.CommonUtils;
import app.resources2.ResourceIds;
import app.consult.LayoutRes;
import app.consult.StringIds;
import app.consult.ViewIds;
import app.common.UiExtensionsKt;
import routing.RouteLauncher;
import consultation.vm.ConsultationView;
import consultation.vm.SymptomSearchViewModel;

public final class ConsultationSearchActivity extends BaseViewModelActivity<SymptomSearchViewModel> implements ConsultationView, InClinicPincodeSelectionPopupDialog.PincodeSelectionCallback {
    private SearchToolbarBaseBinding binding;
    private SymptomSearchViewModel viewModel;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Resolved from the Koin scope of this activity only on the first getWebEngageHelper call;
     * SYNCHRONIZED mode means concurrent first calls still create a single instance.
     */
    private final Lazy webEngageHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WebEngageHelperInitializer(this, null, null));
    private ActivityResultLauncher<IntentSenderRequest> locationResultLauncher;
    private NetmedsPreferences mPreference;
    /**
     * Holds the pincode from the "PINCODE" intent extra, later replaced by the banner pincode from
     * preferences whenever onPincodeSaved finds a stored value.
     */
    private String pinCode = "";

    /**
     * Stays true unless the intent carries "PINCODE". It picks the action bar title, whether
     * emptyContainer shows, the analytics label and which doctor-list route a selection opens.
     */
    private boolean isOnline = true;

    public ConsultationSearchActivity() {
        // The launcher is registered in the constructor because AndroidX only accepts
        // registrations made before the activity reaches STARTED. It is launched from
        // requestLocationSettings when the settings check fails in a way the user can resolve.
        this.locationResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), (result) -> onLocationSettingsResult(result));
    }

    private WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) webEngageHelper.getValue();
    }

    /**
     * Receives the outcome of the system dialog for location settings. OK continues to the
     * location lookup, and cancel stops updates; any other code is ignored.
     */
    private void onLocationSettingsResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode == RESULT_OK) {
            requestCurrentLocation();
        } else if (resultCode == RESULT_CANCELED) {
            viewModel.stopLocationUpdates();
        }
    }

    private void hideEmptyState() {
        binding.bottomDivider.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The binding must exist before setupToolbar, initViewModel's observer and init, because
        // each of them reads views from it.
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_consultation_search);
        setupToolbar(binding.toolbar);

        initViewModel();
        // Preferences are loaded after initViewModel but before init. onResume, which runs after
        // onCreate, reads them through onPincodeSaved.
        mPreference = NetmedsPreferences.getInstance(this);
        init();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any denial stops location updates, whatever the request code. A full grant only goes on
        // to the settings check when the code is 209, the one requestLocationPermission sends.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (allPermissionsGranted(grantResults)) {
            if (209 == requestCode) {
                requestLocationSettings();
            }
        } else {
            viewModel.stopLocationUpdates();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The client is created here rather than in onCreate. The location calls below use it and
        // assume onResume has already run.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Passing false refreshes only the title from preferences and skips loadPincodeForBanner,
        // so resuming never pushes a pincode to the view model.
        onPincodeSaved(false);
    }

    @Override
    public void onLoadingStarted() {
        // Starts the location chain. With fine location already granted it goes straight to the
        // settings check; otherwise the permission result comes back through
        // onRequestPermissionsResult.
        if (hasFineLocationPermission()) {
            requestLocationSettings();
        } else {
            requestLocationPermission();
        }
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onNext() {

    }

    @Override
    public void showError(String defaultPinCode) {
        // The given pincode replaces whatever city or pincode the title was showing.
        binding.titleText.setText(defaultPinCode);
    }

    public void showLoading() {
        setLoading(false, binding.progressBar);
    }

    protected SymptomSearchViewModel initViewModel() {
        // The view model is scoped to this activity, so it survives configuration changes.
        // initialize runs on every onCreate and rebinds this activity as the view.
        viewModel = new ViewModelProvider(this).get(SymptomSearchViewModel.class);
        viewModel.initialize(NetmedsPreferences.getInstance(getBaseContext()), this);
        // Each emission builds a new adapter. If both the symptom and speciality lists are empty,
        // dismiss shows bottomDivider with the search-again button; otherwise that block is
        // hidden.
        viewModel.getSearchResults().observe(this, result -> {
            if (result.getSymptoms().getResult().isEmpty() && result.getSpecialities().getResult().isEmpty()) {
                dismiss();
            } else {
                hideEmptyState();
            }
            binding.resultList.setAdapter(new SearchResultAdapter(
                    result,
                    new SpecialityCallbackF(ConsultationSearchActivity.this),
                    new SymptomCallbackF(ConsultationSearchActivity.this)));
        });

        Intent intent = getIntent();
        String pincode = intent.getStringExtra("PINCODE");
        // With no extra, isOnline keeps its default of true and the view model gets no pincode
        // here.
        if (pincode != null) {
            isOnline = false;
            viewModel.setPinCode(pincode);
            pinCode = pincode;
        }

        return viewModel;
    }

    @Override
    public void setLoading(boolean loading) {
        // Visibility is swapped: loading true shows searchContainer and hides separator, and
        // loading false does the opposite.
        binding.searchContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.separator.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    /**
     * Chooses what to push to the view model from the banner values in preferences. With no banner
     * pincode it uses the configured default; with a pincode but no address it sends just the
     * pincode; with both it parses the address map for city and state. Example: pincode "400001"
     * and address {"city":"A","state":"B"} give updateLocation("400001","A","B"). A null parse
     * falls back to the default.
     */
    public void loadPincodeForBanner() {
        try {
            // A missing or null configuration gives a null response, so nothing is sent to the
            // view model at all.
            ConfigurationResponse configResponse = new Gson().fromJson(mPreference.getConfiguration(), ConfigurationResponse.class);
            if (configResponse != null) {
                if (mPreference.getMorningStarPincodePincodeBanner() == null || mPreference.getMorningStarPincodePincodeBanner().length() == 0) {
                    setDefaultAddress(configResponse);
                } else if (mPreference.getMorningStarPincodeAddressInfoBanner() == null || mPreference.getMorningStarPincodeAddressInfoBanner().length() == 0) {
                    viewModel.updatePinCode(mPreference.getMorningStarPincodePincodeBanner());
                } else if (mPreference.getMorningStarPincodePincodeBanner() != null && mPreference.getMorningStarPincodePincodeBanner().length() != 0 && mPreference.getMorningStarPincodeAddressInfoBanner() != null && mPreference.getMorningStarPincodeAddressInfoBanner().length() != 0) {
                    String pincode = mPreference.getMorningStarPincodePincodeBanner();
                    HashMap<String, String> parsedPincodeAddress = CommonUtils.parseAddressMap(mPreference.getMorningStarPincodeAddressInfoBanner());
                    if (parsedPincodeAddress != null) {
                        String city = parsedPincodeAddress.get("city");
                        // A missing "city" or "state" key becomes an empty string through orEmpty,
                        // so updateLocation never gets null for these.
                        String mCity = CommonUtils.orEmpty(city);
                        String state = parsedPincodeAddress.get("state");
                        String mState = CommonUtils.orEmpty(state);
                        viewModel.updateLocation(pincode, mCity, mState);
                    } else {
                        setDefaultAddress(configResponse);
                    }
                }
            }
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught and logged; other exceptions from parsing or
            // the view model go up to the caller.
            e.printStackTrace();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("InClinic_getPinCodeForBanner", e.getMessage(), e);
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onPincodeSaved(boolean updateBanner) {

        ConfigurationResponse configurationResponse = new Gson().fromJson(mPreference.getConfiguration(), ConfigurationResponse.class);
        // Only a configuration with the pincode-bar flag set fills the title. A missing
        // configuration, missing details or an unset flag just hides emptyContainer.
        if (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getPincodeBarHomeAndroidFlag()) {
            // If both banner values are empty, this picks a default: the configured home pincode
            // when it is non-empty, else the string resource. That default is shown and also
            // stored as the banner pincode, so the next call takes a later branch.
            if (mPreference.getMorningStarPincodeAddressInfoBanner().length() == 0 && mPreference.getMorningStarPincodePincodeBanner().length() == 0) {
                if (configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getDefaultHomePincode() != null && configurationResponse.getResult().getConfigDetails().getDefaultHomePincode().length() > 0) {
                    binding.titleText.setText(configurationResponse.getResult().getConfigDetails().getDefaultHomePincode());
                    mPreference.setMorningStarPincodePincodeBanner(configurationResponse.getResult().getConfigDetails().getDefaultHomePincode());
                } else {
                    mPreference.setMorningStarPincodePincodeBanner(getString(StringIds.text_mumbai_pin_code));
                    binding.titleText.setText(getString(StringIds.text_mumbai_pin_code));
                }
            } else if (mPreference.getMorningStarPincodeAddressInfoBanner().length() == 0 || mPreference.getMorningStarPincodePincodeBanner().length() == 0) {
                // If only one value is empty: an empty address shows the pincode, and an empty
                // pincode shows the city parsed from the address. Address text that is not valid
                // JSON is passed on as "" so the parser gets no malformed input.
                binding.titleText.setText((mPreference.getMorningStarPincodeAddressInfoBanner().length() == 0) ? mPreference.getMorningStarPincodePincodeBanner() : CommonUtils.getCityFromAddressJson(CommonUtils.isValidJson(mPreference.getMorningStarPincodeAddressInfoBanner()) ? mPreference.getMorningStarPincodeAddressInfoBanner() : ""));
                pinCode = mPreference.getMorningStarPincodePincodeBanner();
            } else {
                // Both values are present, so the city is shown in place of the pincode. pinCode
                // still takes the stored pincode.
                binding.titleText.setText(String.format("%s", CommonUtils.getCityFromAddressJson(CommonUtils.isValidJson(mPreference.getMorningStarPincodeAddressInfoBanner()) ? mPreference.getMorningStarPincodeAddressInfoBanner() : "")));
                pinCode = mPreference.getMorningStarPincodePincodeBanner();
            }
        } else {
            binding.emptyContainer.setVisibility(View.GONE);
        }
        // Only callers passing true also push the stored location to the view model.
        if (updateBanner) {
            loadPincodeForBanner();
        }
    }

    @Override
    public void hideLoading() {
        setLoading(true, binding.progressBar);
    }

    public void init() {

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field holds text. A null or empty Editable
                // hides it.
                if (s != null && s.toString().length() != 0) {
                    binding.backButton.setVisibility(View.VISIBLE);
                } else {
                    binding.backButton.setVisibility(View.GONE);
                }
            }
        });

        // Only the IME search action is consumed (returning true). Other actions return false and
        // get the default handling.
        binding.searchEdit.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtils.hideKeyboard(getApplicationContext(), binding.searchEdit);
                binding.searchEdit.clearFocus();
                String query = String.valueOf(binding.searchEdit.getText());
                // For example, "ab" only shows the character-limit toast, while "abc" is tracked
                // with the "online" or "inclinic" label and then searched.
                if (query.length() < 3) {
                    Toast.makeText(getApplicationContext(), getString(StringIds.search_character_limit_alert), Toast.LENGTH_SHORT).show();
                } else {
                    getWebEngageHelper().trackSearchSymptomOrSpeciality(query, isOnline ? "online" : "inclinic");
                    viewModel.setSearchParam(query);
                    viewModel.triggerSearch();
                }
                return true;
            }
            return false;
        });

        // Clearing the text and building an empty adapter resets the list. postTapEvent then puts
        // the cursor back in the search field.
        binding.backButton.setOnClickListener(view -> {
            Editable text = binding.searchEdit.getText();
            if (text != null) {
                text.clear();
            }
            CommonUtils.postTapEvent(binding.searchEdit);
            setupSpecialityAdapter();
        });

        // The search-again button lives inside bottomDivider, which dismiss shows when a search
        // finds nothing. It resets the list the same way the clear button does.
        TextView searchAgainButton = binding.bottomDivider.findViewById(ViewIds.search_again);
        searchAgainButton.setOnClickListener((view -> {
            Editable text = binding.searchEdit.getText();
            if (text != null) {
                text.clear();
            }
            CommonUtils.postTapEvent(binding.searchEdit);
            setupSpecialityAdapter();
        }));

        TextView reload = binding.separator.findViewById(app.resources2.ViewIds.btn_network_reload);
        // The reload button inside separator only calls cleanup on the view model. No search is
        // started again here.
        reload.setOnClickListener(view -> viewModel.cleanup());

        if (isOnline) {
            binding.emptyContainer.setVisibility(View.GONE);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(StringIds.text_online_consultation));
            }
        } else {
            binding.emptyContainer.setVisibility(View.VISIBLE);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(StringIds.text_inclinic_consultation));
            }
        }
        // The popup gets this activity as its PincodeSelectionCallback, so pincode choices come
        // back to this class.
        binding.titleText.setOnClickListener(view -> {
            InClinicPincodeSelectionPopupDialog dialog = new InClinicPincodeSelectionPopupDialog();
            dialog.configure(ConsultationSearchActivity.this, getString(StringIds.txt_choose_doctor));
            getSupportFragmentManager().beginTransaction().add(dialog, getString(StringIds.text_pin_code_selection_popup_dialog)).commit();
        });

        // This runs after the listeners are attached, so a pre-filled query is already in the
        // field when the emptiness check below decides whether to focus it.
        applyIntentQuery();

        if (TextUtils.isEmpty(String.valueOf(binding.searchEdit.getText()))) {
            requestFocusDelayed();
        }
    }

    @Override
    public void dismiss() {
        binding.bottomDivider.setVisibility(View.VISIBLE);
    }

    private void requestLocationSettings() {
        LocationRequest locationRequest = LocationRequest.create();
        // Both intervals are 5000 ms at high accuracy. The request is used only to check the
        // device settings, and no updates are subscribed here.
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest
                .Builder()
                .addLocationRequest(locationRequest);
        Task<LocationSettingsResponse> request = LocationServices
                .getSettingsClient(this)
                .checkLocationSettings(builder.build());
        if (request != null) {
            // If the settings already satisfy the request, the flow moves straight to reading a
            // location.
            request.addOnSuccessListener((response) -> requestCurrentLocation());
        }
        if (request != null) {
            request.addOnFailureListener((exception) -> {
                // Let the user turn on location through the system dialog
                if (exception instanceof ResolvableApiException) {
                    IntentSenderRequest request1 = new IntentSenderRequest.Builder(((ResolvableApiException) exception).getResolution()).build();
                    // The dialog's result comes back through onLocationSettingsResult, which
                    // either continues the chain or stops updates.
                    locationResultLauncher.launch(request1);
                }
            });
        }


    }

    /**
     * An empty result array, as Android gives for an interrupted request, counts as denied.
     */
    private static boolean allPermissionsGranted(@NonNull int[] results) {
        if (results.length < 1) {
            return false;
        }
        // A single non-granted entry makes the whole request count as denied.
        for (int result : results) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean hasFineLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                209);
    }

    private void reverseGeocode(final double latitude, final double longitude) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            // The callback casts its argument to Address and ignores null. Any exception thrown
            // while the call is made is printed and swallowed, so no address is applied.
            UiExtensionsKt.reverseGeocode(geocoder, latitude, longitude, new Function1() {
                @Override
                public Object invoke(Object o) {
                    onAddress((Address) o);
                    return Unit.INSTANCE;
                }

                public final void onAddress(Address address) {
                    if (address != null) {
                        applyAddressFields(address);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null location stops location updates instead of being geocoded.
     */
    private void handleLocation(Location location) {
        if (location != null) {
            reverseGeocode(location.getLatitude(), location.getLongitude());
        } else {
            viewModel.stopLocationUpdates();
        }
    }

    /**
     * Asks for a fresh high-accuracy fix. A null result makes handleLocation stop location updates.
     */
    @SuppressLint("MissingPermission")
    private void requestLastLocation() {
        try {
            Task<Location> request = fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null);
            request.addOnSuccessListener((result) -> handleLocation(result));
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from a successful settings check or an OK from the settings dialog, and it needs
     * fusedLocationClient from onResume. It reads the last known location first. A
     * SecurityException, for example after permission is revoked, is printed and the chain ends.
     */
    @SuppressLint("MissingPermission")
    private void requestCurrentLocation() {
        try {
            Task<Location> request = fusedLocationClient.getLastLocation();
            request.addOnSuccessListener((result) -> {
                // Fall back to a fresh fix when no last known location exists
                if (result != null) {
                    handleLocation(result);
                } else {
                    requestLastLocation();
                }
            });
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the address JSON from the non-empty fields only. For example, sub-admin area "Pune"
     * with no admin area gives {"city":"Pune"}. With neither field the JSON stays "". The postal
     * code is sent on its own and may also be "".
     */
    private void applyAddressFields(final Address address) {
        if (address != null) {
            String city = "";
            String state = "";
            String postalCode = "";
            if (!TextUtils.isEmpty(address.getSubAdminArea())) {
                city = address.getSubAdminArea();
            }
            if (!TextUtils.isEmpty(address.getAdminArea())) {
                state = address.getAdminArea();
            }
            if (!TextUtils.isEmpty(address.getPostalCode())) {
                postalCode = address.getPostalCode();
            }

            HashMap<String, String> addressMap = new HashMap<>();
            if (city.length() > 0) {
                addressMap.put("city", city);
            }
            if (state.length() > 0) {
                addressMap.put("state", state);
            }
            String addressInfoJson = "";
            if (addressMap.size() > 0) {
                Gson gson = new Gson();
                addressInfoJson = gson.toJson(addressMap);
            }

            viewModel.notifyLocationChanged(addressInfoJson);
            viewModel.notifyLocationQuery(postalCode);
        }
    }

    private void applyIntentQuery() {
        Bundle bundle = getIntent().getExtras();
        // With no extras both values are null, and Objects.equals(null, true) is false, so nothing
        // is applied.
        Boolean isFromUniversalSearch = bundle != null ? (getIntent().getExtras().getBoolean("IS_FROM_UNIVERSAL_SEARCH", false)) : null;
        String query = getIntent().getExtras() != null ? (getIntent().getExtras().getString("SEARCH_QUERY_TEXT", "")) : null;
        if (Objects.equals(isFromUniversalSearch, true)) {
            binding.searchEdit.setText(query);
            // The cursor moves to the end of the pre-filled text. The search then runs with the
            // field's text and skips the three-character check the IME path applies.
            binding.searchEdit.setSelection(binding.searchEdit.length());
            viewModel.setSearchParam(String.valueOf(binding.searchEdit.getText()));
            viewModel.triggerSearch();
        }
    }

    private void setDefaultAddress(ConfigurationResponse configResponse) {
        try {
            String pincode = null;
            // The configured home pincode wins when it is non-empty. Otherwise the string resource
            // is used, so pincode stays null only if getResources returns null.
            if (configResponse.getResult() != null && configResponse.getResult().getConfigDetails() != null && configResponse.getResult().getConfigDetails().getDefaultHomePincode() != null && configResponse.getResult().getConfigDetails().getDefaultHomePincode().length() > 0) {
                pincode = configResponse.getResult().getConfigDetails().getDefaultHomePincode();
            } else if (getResources() != null) {
                pincode = getResources().getString(StringIds.text_mumbai_pin_code);
            }

            if (pincode != null) {
                viewModel.updatePinCode(pincode);
            }


        } catch (IllegalStateException e) {
            e.printStackTrace();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("InClinic_setDefaultAddress", e.getMessage(), e);
        }
    }

    private void setupSpecialityAdapter() {
        binding.bottomDivider.setVisibility(View.GONE);
        // An empty SymptomsResult and SpecialitiesResult reset the list to its blank state. The G
        // callbacks route taps the same way as the F pair.
        SearchResultAdapter adapter = new SearchResultAdapter(new SearchResult(
                new SymptomsResult(),
                new SpecialitiesResult()),
                new SpecialityCallbackG(this), new SymptomCallbackG(this));
        binding.resultList.setAdapter(adapter);
    }

    private void onSpecialitySelected(Speciality speciality) {
        Intent intent = new Intent();
        ArrayList<String> specialityListToDisplay = new ArrayList<>();
        // A speciality sends a one-item list under "SELECTED_SPECIALITY". The same key is used for
        // symptoms, so the doctor screen reads both alike.
        specialityListToDisplay.add(speciality.getName());
        intent.putStringArrayListExtra("SELECTED_SPECIALITY", specialityListToDisplay);
        if (isOnline) {
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_online_choose_your_doctor_activity), intent, this);
        } else {
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_inClinic_choose_your_doctor_activity), intent, this);
        }
    }

    private void onSymptomSelected(SearchSymptoms symptoms) {
        Intent intent = new Intent();
        // A symptom passes along a copy of all the specialities linked to it. An empty list is
        // sent as it is.
        intent.putStringArrayListExtra("SELECTED_SPECIALITY", new ArrayList<>(symptoms.getSpecialities()));
        if (isOnline) {
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_online_choose_your_doctor_activity), intent, this);
        } else {
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_inClinic_choose_your_doctor_activity), intent, this);
        }
    }

    private void requestFocusDelayed() {
        Looper looper = Looper.myLooper();
        Handler handler = new Handler(looper);
        // A 100 ms delay on the current looper gives the layout time to settle before the
        // simulated tap focuses the empty search field.
        handler.postDelayed(() -> ConsultationSearchActivity.this.runOnUiThread(() -> CommonUtils.postTapEvent(binding.searchEdit)), 100);
    }

    /**
     * A function object that the result observer gives to each adapter. invoke casts its argument
     * to Speciality and calls the private onSpecialitySelected on the activity held as receiver.
     */
    final static class SpecialityCallbackF extends FunctionReference implements Function1 {
        public SpecialityCallbackF(Object receiver) {
            super(1, receiver, ConsultationSearchActivity.class, "onSpecialitySelected", "onSpecialitySelected(Lapp/consultation/Speciality;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            this.onSpecialitySelected((Speciality) o);
            return Unit.INSTANCE;
        }

        public final void onSpecialitySelected(Speciality speciality) {
            ((ConsultationSearchActivity) this.receiver).onSpecialitySelected(speciality);
        }
    }

    /**
     * Pairs with SpecialityCallbackF: invoke casts to SearchSymptoms and forwards to the
     * activity's onSymptomSelected.
     */
    final static class SymptomCallbackF extends FunctionReference implements Function1 {
        public SymptomCallbackF(Object receiver) {
            super(1, receiver, ConsultationSearchActivity.class, "onSymptomSelected", "onSymptomSelected(Lcom/obretia/netmeds/consultation/model/SearchSymptoms;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            this.onSymptomSelected((SearchSymptoms) o);
            return Unit.INSTANCE;
        }

        public final void onSymptomSelected(SearchSymptoms searchSymptoms) {
            ((ConsultationSearchActivity) this.receiver).onSymptomSelected(searchSymptoms);
        }
    }

    /**
     * The initializer behind the lazy webEngageHelper field. invoke looks up WebEngageHelper in
     * the Koin scope of the given callbacks, using the qualifier and parameters stored here; both
     * are null as built at the field.
     */
    final static class WebEngageHelperInitializer extends Lambda implements Function0 {
        final ComponentCallbacks callbacks;
        final org.koin.core.qualifier.Qualifier qualifier;
        final Function0 parameters;

        public WebEngageHelperInitializer(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks callbacks = this.callbacks;
            org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
            Function0 parameters = this.parameters;
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), qualifier, parameters);
        }
    }

    /**
     * Same forwarding as SpecialityCallbackF. It is attached to the empty adapter that
     * setupSpecialityAdapter builds.
     */
    final static class SpecialityCallbackG extends FunctionReference implements Function1 {
        public SpecialityCallbackG(Object receiver) {
            super(1, receiver, ConsultationSearchActivity.class, "onSpecialitySelected", "onSpecialitySelected(Lapp/consultation/Speciality;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            this.onSpecialitySelected((Speciality) o);
            return Unit.INSTANCE;
        }

        public final void onSpecialitySelected(Speciality speciality) {
            ((ConsultationSearchActivity) this.receiver).onSpecialitySelected(speciality);
        }
    }

    /**
     * Same forwarding as SymptomCallbackF. It is used with the empty adapter from
     * setupSpecialityAdapter.
     */
    final static class SymptomCallbackG extends FunctionReference implements Function1 {
        public SymptomCallbackG(Object receiver) {
            super(1, receiver, ConsultationSearchActivity.class, "onSymptomSelected", "onSymptomSelected(Lcom/obretia/netmeds/consultation/model/SearchSymptoms;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            this.onSymptomSelected((SearchSymptoms) o);
            return Unit.INSTANCE;
        }

        public final void onSymptomSelected(SearchSymptoms searchSymptoms) {
            ((ConsultationSearchActivity) this.receiver).onSymptomSelected(searchSymptoms);
        }
    }
}
