/*
 * Collects a delivery address from a form, either new or loaded for edit, and acts as the view
 * that AddressPresenter reads field values from and reports validation errors, results and
 * navigation back to. A "detect location" chain fills the pin code: permission check, then device
 * location settings check, then the last known fix, then a fresh fix, then reverse geocoding on a
 * worker thread. The pin code watcher in resetInputs ties this together through shared state:
 * detectLocation holds the geocoded pin, address/landMark/pinCode hold the values loaded for edit,
 * and the presenter's latitude/longitude are kept only while the typed pin matches the detected
 * one. On success the chosen address ids, pin and city/state are written to NetmedsPreferences
 * before the screen finishes or moves on to the next step.
 */
package com.caldebex.netmeds.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.view.SnackbarHelper;
import com.obretia.netmeds.m3subscription.ui.M3DeliveryDateIntervalActivity;
import com.webengage.sdk.android.WebEngage;

import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.analytics.InputValidators;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.SubscriptionState;
import app.databinding3.AddressBindingBase;
import app.viewmodel.AddressPresenter;


import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

public class AddOrUpdateAddressActivity extends BaseViewModelActivity<AddressPresenter> implements AddressPresenter.AddressView {
    /**
     * One request code serves both the runtime permission request and the location settings
     * resolution, so onRequestPermissionsResult and onActivityResult both test for it.
     */
    private static final int REQ_CHECK_SETTINGS = 209;
    private AddressPresenter viewModel;
    private NetmedsPreferences basePreference;
    private AddressBindingBase binding;
    /**
     * Pin code from the last reverse geocode, or "" when none was found; the pin watcher compares
     * the typed pin against it to decide whether the detected coordinates still apply.
     */
    private String detectLocation;
    private com.google.android.gms.location.FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Street, landmark and pin of the address loaded for edit, all "" for a new address; the pin
     * watcher restores street and landmark from these when the pin is typed back to pinCode.
     */
    private String address = "", landMark = "", pinCode = "";
    /**
     * Static, so it is shared by every instance and can be set through setAddressCallback without
     * one; displayAddress notifies it just before navigating on.
     */
    public static AddressCallback addressCallback;
    /**
     * The three analytics helpers come from Koin when the activity object is built, before
     * onCreate runs.
     */
    private final AnalyticsLogger fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
    private final WebEngageHelper webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
    private final AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_add_update_address);
        // initViewModel must run before anything touches viewModel; it also reads the intent
        // extras into the presenter before the presenter is initialised.
        binding.setViewModel(initViewModel());
        setupToolbar(binding.toolbarLayout.toolbar);
        // A true ADD_ADDRESS_FLAG picks the edit-address title; false or absent picks the
        // add-address title.
        applyCollapsingToolbarStyle(binding.toolbarLayout.collapsingToolbar, getString(getIntent().getBooleanExtra("ADD_ADDRESS_FLAG", false) ? StringIds.text_edit_address : StringIds.text_add_address));
        fusedLocationProviderClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this);

        binding.detectLocationButton.setOnClickListener(this::onLocateClicked);
        // Each required field that starts out empty is flagged with an error right away, so the
        // user sees what must be filled before typing.
        if (binding.pinCode.getText() != null && binding.pinCode.getText().toString().length() == 0) {
            binding.pinCodeInputLayout.setError(getString(ResourceIds.text_enter_pin_code));
        }

        if (binding.houseNumber.getText() != null && binding.houseNumber.getText().toString().length() == 0) {
            binding.houseNumberInputLayout.setError(getString(StringIds.text_error_house_number));
        }
        if (binding.landmark.getText() != null && binding.landmark.getText().toString().length() == 0) {
            binding.landmarkInputLayout.setError(getString(StringIds.text_enter_landmark));
        }

    }

    /**
     * Fallback when no cached fix exists; priority 100 is the high-accuracy level and no
     * cancellation token is passed. A SecurityException from a revoked permission is only logged,
     * so nothing is applied.
     */
    private void requestCurrentLocation() {
        try {
            // A null fix goes to applyLocation, which shows the pin code error.
            fusedLocationProviderClient.getCurrentLocation(100, null).addOnSuccessListener(location -> applyLocation(location));
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the cached fix first because it returns without waiting for a new one; handleLocation
     * falls back to a fresh request when the cache is empty.
     */
    private void fetchLastLocation() {
        try {
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(this::handleLocation);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs inside initViewModel between obtaining the presenter and calling init, so the presenter
     * already knows its source and the address being edited when it initialises.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {

            if (intent.hasExtra("DIAGNOSTIC")) {
                viewModel.setIntentFromDiagnostic(intent.getStringExtra("DIAGNOSTIC"));
            }

            if (intent.hasExtra("ADDRESS")) {
                String addressJson = intent.getStringExtra("ADDRESS");
                // An empty or missing-value ADDRESS extra gives a null updating address, which
                // stands for adding a new one; otherwise the JSON is parsed into the model with
                // Gson.
                viewModel
                        .setUpdatingAddress(TextUtils.isEmpty(addressJson) ? null
                                : new com.google.gson.Gson().fromJson(addressJson, MStarAddressModel.class));
            }

            if (intent.hasExtra("KEY_FROM_PATIENT_DETAILS")) {
                // Only a true value is passed on; false leaves the presenter's own default
                // untouched.
                if (intent.getBooleanExtra("KEY_FROM_PATIENT_DETAILS", false)) {
                    viewModel.setFromDiagnosticPatientDetails(true);
                }
            }

            if (intent.hasExtra("FROM_ACCOUNT_FRAGMENT")) {
                viewModel.isFromCheckout = intent.getBooleanExtra("FROM_ACCOUNT_FRAGMENT", false);
            }
        }
    }


    /**
     * Settings already meet the request, so the flow moves straight to reading a location.
     */
    private void onLocationSettingsSuccess(com.google.android.gms.location.LocationSettingsResponse response) {
        fetchLastLocation();
    }

    /**
     * A resolvable failure starts the resolution flow with REQ_CHECK_SETTINGS; any other failure
     * shows the permission snackbar. A SendIntentException is rethrown unchecked rather than
     * handled here.
     */
    private void onLocationSettingsFailure(Exception e) {
        if (!(e instanceof com.google.android.gms.common.api.ResolvableApiException)) {
            showPermissionDeniedSnackbar();
            return;
        }
        com.google.android.gms.common.api.ResolvableApiException resolvable = (com.google.android.gms.common.api.ResolvableApiException) e;
        try {
            resolvable.startResolutionForResult(this, REQ_CHECK_SETTINGS);
        } catch (IntentSender.SendIntentException sendEx) {
            throw new RuntimeException(sendEx);
        }
    }

    /**
     * A null last location means no cached fix, so a fresh one is requested instead of giving up.
     */
    private void handleLocation(Location location) {
        if (location != null) {
            applyLocation(location);
        } else {
            requestCurrentLocation();
        }
    }

    /**
     * Entry point of the detect-location chain: without fine location permission the user is asked
     * first, and the grant result resumes the chain in onRequestPermissionsResult.
     */
    private void onLocateClicked(View view) {
        if (hasLocationPermission()) {
            checkLocationSettings();
        } else {
            requestLocationPermission();
        }
    }

    /**
     * Snackbar action that opens this app's system settings page, where a permission denied for
     * good can still be granted by hand.
     */
    private void openAppSettings(View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Builds a high-accuracy request with a 5 second interval and asks the settings client whether
     * the device settings satisfy it. The listeners are bound to this activity, so they are
     * dropped when it stops.
     */
    private void checkLocationSettings() {
        LocationRequest request = LocationRequest.create();
        request.setInterval(5000);
        request.setFastestInterval(5000);
        request.setPriority(100);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(request);
        Task<com.google.android.gms.location.LocationSettingsResponse> task = com.google.android.gms.location.LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

        task.addOnSuccessListener(this, this::onLocationSettingsSuccess);
        task.addOnFailureListener(this, this::onLocationSettingsFailure);
    }

    /**
     * The answer arrives in onRequestPermissionsResult under REQ_CHECK_SETTINGS.
     */
    private void requestLocationPermission() {
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        }, REQ_CHECK_SETTINGS);
    }

    public interface AddressCallback {
        void onAddressSelected();
    }

    public static void setAddressCallback(AddressCallback callback) {
        AddOrUpdateAddressActivity.addressCallback = callback;
    }


    /**
     * Indefinite length keeps the message up until the user acts or it is replaced; its action
     * leads to the app settings page.
     */
    private void showPermissionDeniedSnackbar() {
        Snackbar snackbar = Snackbar.make(
                binding.rootLayout,
                getString(com.caldebex.netmeds.R.string.err_msg_permission_denied),
                Snackbar.LENGTH_INDEFINITE
        );

        snackbar.setAction(getString(com.caldebex.netmeds.R.string.text_allow), this::openAppSettings)
                .getView().setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, ColorResources.colorDarkBlueGrey));
        snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(this, ColorResources.colorMediumPink));
        snackbar.show();
    }


    /**
     * Coordinates go into the presenter at once, before the pin is known; the pin watcher later
     * zeroes them if the pin ends up differing from the detected one.
     */
    private void applyLocation(Location location) {
        if (location != null) {
            viewModel.latitude = location.getLatitude();
            viewModel.longitude = location.getLongitude();
            // The Geocoder can block on the network, so it runs off the main thread and the pin is set back on it.
            new Thread(() -> {
                Address found = getAddressFromLocation(location.getLatitude(), location.getLongitude());
                runOnUiThread(() -> applyPostalCode(found));
            }).start();

        } else {
            // No fix at all: the pin is asked for by hand rather than running the settings check again.
            binding.pinCodeInputLayout.setError(getString(ResourceIds.text_enter_pin_code));
        }
    }

    /**
     * Only fine location is checked, matching the single permission that requestLocationPermission
     * asks for.
     */
    private boolean hasLocationPermission() {
        return androidx.core.content.ContextCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Every entry must be granted; with no entries the loop never runs and the result is true.
     */
    private boolean isPermissionGranted(int[] grantResults) {

        if (grantResults.length > 0) {

            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

        }

        return true;
    }

    /**
     * Despite its name, this validates the first name field: required, with bounds 3 and 30 and
     * the given messages, with the error shown on the first name layout.
     */
    @Override
    public boolean isDataValid() {
        return InputValidators.validateTextInput(
                binding.firstName,
                true,
                getResources().getString(StringIds.text_error_enter_first_name),
                getResources().getString(StringIds.text_name_white_space_error),
                getResources().getString(StringIds.text_continuous_whitespace_error),
                3,
                30,
                binding.firstNameInputLayout
        );
    }


    /**
     * Runs on the UI thread with the geocoder result; a null address or a missing postal code
     * gives "".
     */
    public void applyPostalCode(Address address) {
        String postalCode = "";
        if (address != null && !TextUtils.isEmpty(address.getPostalCode())) {
            postalCode = address.getPostalCode();

        }
        // detectLocation is set before the text so that the pin watcher, once resetInputs has
        // attached it, already sees a match and keeps the coordinates. Example: geocoded "560001"
        // is stored, then set as text, and the watcher finds it equal to detectLocation. A result
        // of "" instead zeroes the coordinates and shows the enter-pin error.
        detectLocation = postalCode;
        binding.pinCode.setText(postalCode);

    }

    /**
     * Attaches error clearers to six fields; the pin code is left out because its errors are
     * managed by the pin watcher in resetInputs.
     */
    @Override
    public void resetErrors() {
        CommonUtils.attachErrorClearer(binding.firstName, binding.firstNameInputLayout);
        CommonUtils.attachErrorClearer(binding.lastName, binding.lastNameInputLayout);
        CommonUtils.attachErrorClearer(binding.houseNumber, binding.houseNumberInputLayout);
        CommonUtils.attachErrorClearer(binding.landmark, binding.landmarkInputLayout);
        CommonUtils.attachErrorClearer(binding.cityState, binding.cityStateInputLayout);
        CommonUtils.attachErrorClearer(binding.mobileNumber, binding.mobileNumberInputLayout);
    }

    /**
     * With no LAB_ID extra it records analytics, notifies the static callback and opens the next
     * step with the address as JSON, forwarding DELIVERY_ESTIMATE_REQUEST. It goes to
     * M3DeliveryDateIntervalActivity only when the create-new-fill flag and IS_FROM_NEW_CUSTOMER
     * are both true, and to OrderConfirmationActivity otherwise. The screen always finishes, so
     * with a LAB_ID it just closes.
     */
    @Override
    public void displayAddress(MStarAddressModel address) {
        if (TextUtils.isEmpty(getIntent().getStringExtra("LAB_ID"))) {
            webEngageHelper.trackDeliveryInformationFilled(address);
            fireBaseAnalyticsHelper
                    .logCheckoutProgress(CheckoutStateHolder.getCartLineItems(), 3L, "Select Address");
            if (addressCallback != null) {
                addressCallback.onAddressSelected();
            }
            Intent i = new Intent(this,
                    SubscriptionState.getInstance().getCreateNewFillFlag() && getIntent()
                            .getBooleanExtra("IS_FROM_NEW_CUSTOMER", false) ? M3DeliveryDateIntervalActivity.class :
                            OrderConfirmationActivity.class);
            i.putExtra("DELIVERY_ADDRESS", new com.google.gson.Gson().toJson(address));
            i.putExtra("DELIVERY_ESTIMATE_REQUEST", getIntent().getStringExtra("DELIVERY_ESTIMATE_REQUEST"));
            startActivity(i);
        }
        finish();
    }

    /**
     * Empty or null values become "". The pin is set first: if the pin watcher is already
     * attached, it may clear street and landmark because pinCode is still ""; the lines after it
     * then write them back.
     */
    @Override
    public void showAddressForEdit(MStarAddressModel address) {
        binding.pinCode.setText(!TextUtils.isEmpty(address.getPin()) ? address.getPin() : "");
        binding.firstName.setText(!TextUtils.isEmpty(address.getFirstname()) ? address.getFirstname() : "");
        binding.lastName.setText(!TextUtils.isEmpty(address.getLastname()) ? address.getLastname() : "");
        binding.houseNumber.setText(!TextUtils.isEmpty(address.getStreet()) ? address.getStreet() : "");
        binding.landmark.setText(!TextUtils.isEmpty(address.getLandmark()) ? address.getLandmark() : "");
        binding.mobileNumber.setText(!TextUtils.isEmpty(address.getMobileNo()) ? address.getMobileNo() : "");
        // The saved street, landmark and pin are what the pin watcher restores when the pin
        // returns to its loaded value.
        this.address = !TextUtils.isEmpty(address.getStreet()) ? address.getStreet() : "";
        landMark = !TextUtils.isEmpty(address.getLandmark()) ? address.getLandmark() : "";
        pinCode = !TextUtils.isEmpty(address.getPin()) ? address.getPin() : "";
    }

    @Override
    public String getHouseNumber() {
        return binding.houseNumber.getText().toString();
    }

    /**
     * Order matters: readIntentExtras needs viewModel to exist, and init must see the extras.
     * ViewModelProvider hands back the same presenter after a configuration change.
     */
    protected AddressPresenter initViewModel() {
        viewModel = new ViewModelProvider(this).get(AddressPresenter.class);
        basePreference = NetmedsPreferences.getInstance(this);
        readIntentExtras();
        viewModel.init(basePreference, this);
        setupRetryButtons(viewModel);
        return viewModel;
    }


    @Override
    public String getCityText() {
        return binding.cityState.getText().toString();
    }

    @Override
    public void showHouseNumberError(String Message) {
        binding.houseNumberInputLayout.setError(Message);
    }

    @Override
    public String getLandmark() {
        return binding.landmark.getText().toString();
    }

    @Override
    public void showMobileError(String Message) {
        binding.mobileNumberInputLayout.setError(Message);
    }

    @Override
    public String getMobileNumber() {
        return binding.mobileNumber.getText().toString();
    }

    @Override
    public void setViewVisibility(int visible) {
        binding.saveButton.setVisibility(visible);
    }

    /**
     * Carries the same six fields as getAddressModel, under the JSON keys firstname, lastname,
     * street, landmark, pin and mobile_no; a null Editable gives "". City and state are not
     * included.
     */
    @Override
    public JsonObject getAddressJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("firstname", binding.firstName.getText() != null ? InputValidators.orEmptyString(binding.firstName.getText().toString()) : "");
        jsonObject.addProperty("lastname", binding.lastName.getText() != null ? InputValidators.orEmptyString(binding.lastName.getText().toString()) : "");
        jsonObject.addProperty("street", binding.houseNumber.getText() != null ? InputValidators.orEmptyString(binding.houseNumber.getText().toString()) : "");
        jsonObject.addProperty("landmark", binding.landmark.getText() != null ? InputValidators.orEmptyString(binding.landmark.getText().toString()) : "");
        jsonObject.addProperty("pin", binding.pinCode.getText() != null ? InputValidators.orEmptyString(binding.pinCode.getText().toString()) : "");
        jsonObject.addProperty("mobile_no", binding.mobileNumber.getText() != null ? InputValidators.orEmptyString(binding.mobileNumber.getText().toString()) : "");
        return jsonObject;
    }

    /**
     * Despite its name, this validates the last name field: required, with bounds 1 and 30, with
     * the error shown on the last name layout.
     */
    @Override
    public boolean isPinCodeChecked() {
        return InputValidators.validateTextInput(
                binding.lastName,
                true,
                getResources().getString(StringIds.text_error_enter_last_name),
                getResources().getString(StringIds.text_name_white_space_error),
                getResources().getString(StringIds.text_continuous_whitespace_error),
                1,
                30,
                binding.lastNameInputLayout
        );
    }

    @Override
    public void showLandmarkError(String Message) {
        binding.landmarkInputLayout.setError(Message);
    }

    @Override
    public void showError(String Message) {
        SnackbarHelper.show(binding.contentLayout, this, Message);
    }

    /**
     * Prefills only name and mobile number; address fields stay as they are.
     */
    @Override
    public void showCustomerDetailsView(MStarCustomerDetails customerDetails) {
        binding.firstName.setText(!TextUtils.isEmpty(customerDetails.getFirstName()) ? customerDetails.getFirstName() : "");
        binding.lastName.setText(!TextUtils.isEmpty(customerDetails.getLastName()) ? customerDetails.getLastName() : "");
        binding.mobileNumber.setText(!TextUtils.isEmpty(customerDetails.getMobileNo()) ? customerDetails.getMobileNo() : "");
    }

    @Override
    public void setCityState(String cityState) {
        binding.cityState.setText(cityState);
    }

    /**
     * Presenter warnings are shown on the pin code field.
     */
    @Override
    public void showWarning(String Message) {
        binding.pinCodeInputLayout.setError(Message);
    }

    @Override
    public void hideLoader() {
        setLoading(true, binding.toolbarLayout.progressBar);
    }

    @Override
    public void proceedToPayment(boolean isShippingAddressSet, boolean isBillingAddressSet) {
        if (!isBillingAddressSet) {
            SnackbarHelper.show(binding.rootLayout, this, "Billing Address not set Properly. Please try after some times");
        }
        if (!isShippingAddressSet) {
            SnackbarHelper.show(binding.rootLayout, this, "Shipping Address not set Properly. Please try after some times");
        }
        if (isBillingAddressSet && isShippingAddressSet) {
            if (OrderStateHolder.getInstance().isM2Order()) {
                googleAnalyticsHelper.sendEvent("Navigation 2", "Address - Proceed", "M2 - Address");
            } else {
                googleAnalyticsHelper.sendEvent("Navigation", "Proceed - Address", "Select Address Page");
            }
            basePreference.setMorningStarCartShippingAddressId(viewModel.getBillingAndShippingAddressId());
            basePreference.setMorningStarCartBillingAddressId(viewModel.getBillingAndShippingAddressId());
            basePreference.setMorningStarCartPincodeAddressId(viewModel.getBillingAndShippingAddressId());
            basePreference.setMorningStarPincodeAddressIdForBanner(viewModel.getUpdatingAddress().getId());
            basePreference.setShippingPinCode(viewModel.getUpdatingAddress().getPin());
            basePreference.setDefaultAddressId(viewModel.getUpdatingAddress().getId());
            viewModel.callApi(180022);

            if (getIntent().getBooleanExtra("IS_FROM_NEW_CUSTOMER", false)) {
                basePreference.setMorningStarSingleAddress(new com.google.gson.Gson().toJson(viewModel.getUpdatingAddress()));
                CheckoutStateHolder.setSingleAddress(new com.google.gson.Gson().toJson(viewModel.getUpdatingAddress()));
            }


            // Only non-empty values enter the map. Example: city "Pune" with empty state is stored
            // as {"city":"Pune"}; with neither, "" is stored rather than "{}".
            Map<String, Object> cityStateMap = new HashMap<>();
            if (!TextUtils.isEmpty(viewModel.getUpdatingAddress().getCity())) {
                cityStateMap.put("city", viewModel.getUpdatingAddress().getCity());
            }
            if (!TextUtils.isEmpty(viewModel.getUpdatingAddress().getState())) {
                cityStateMap.put("state", viewModel.getUpdatingAddress().getState());
            }
            basePreference.setShippingCityState(cityStateMap.isEmpty() ? "" : new com.google.gson.Gson().toJson(cityStateMap));
            viewModel.callApi(50015);
        }
    }


    @Override
    public void showLoader() {
        setLoading(false, binding.toolbarLayout.progressBar);
    }

    /**
     * Builds a fresh model from the six form fields with null-safe reads; id, city and state are
     * left unset.
     */
    @Override
    public MStarAddressModel getAddressModel() {
        MStarAddressModel addressModel = new MStarAddressModel();
        addressModel.setFirstname(
                binding.firstName.getText() != null ? InputValidators.orEmptyString(binding.firstName.getText().toString()) : "");
        addressModel.setLastname(
                binding.lastName.getText() != null ? InputValidators.orEmptyString(binding.lastName.getText().toString()) : "");
        addressModel.setStreet(
                binding.houseNumber.getText() != null ? InputValidators.orEmptyString(binding.houseNumber.getText().toString()) : "");
        addressModel
                .setLandmark(binding.landmark.getText() != null ? InputValidators.orEmptyString(binding.landmark.getText().toString()) : "");
        addressModel.setPin(binding.pinCode.getText() != null ? InputValidators.orEmptyString(binding.pinCode.getText().toString()) : "");
        addressModel
                .setMobileNo(binding.mobileNumber.getText() != null ? InputValidators.orEmptyString(binding.mobileNumber.getText().toString()) : "");
        return addressModel;
    }

    /**
     * RESULT_OK from the settings dialog re-runs the check, which should now succeed and read the
     * location; cancelling shows the permission snackbar.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_CHECK_SETTINGS) {
            if (resultCode == RESULT_OK) {
                checkLocationSettings();
            } else {
                showPermissionDeniedSnackbar();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Up/home cancels and closes; any other item returns false even after super has seen it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            return false;
        }
        return true;
    }

    /**
     * A denial shows the snackbar whatever the request code; a grant resumes the location chain
     * only for REQ_CHECK_SETTINGS.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isPermissionGranted(grantResults)) {
            if (REQ_CHECK_SETTINGS == requestCode) {
                checkLocationSettings();
            }
        } else {
            showPermissionDeniedSnackbar();
        }
    }

    /**
     * Blocks on the geocoder, so it must run off the main thread, as applyLocation does. It asks
     * for at most one result; any exception, such as no network or no geocoder backend, is logged
     * and gives null.
     */
    public Address getAddressFromLocation(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        Address address = null;
        try {
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList != null && addressList.size() > 0) {
                address = addressList.get(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return address;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reported on every start, so returning to the screen counts as another visit.
        WebEngage.get().analytics().screenNavigated("Add/Update Address Page");
    }

    public Context getContext() {
        return AddOrUpdateAddressActivity.this;
    }

    /**
     * Null-safe: a null Editable gives "".
     */
    @Override
    public String getPinCodeText() {
        return !TextUtils.isEmpty(binding.pinCode.getText()) ? binding.pinCode.getText().toString() : "";
    }

    @Override
    public void showCityError(String message) {
        binding.cityStateInputLayout.setError(message);
    }

    /**
     * An error shows the network error view in place of the content; the API error view is hidden
     * either way.
     */
    @Override
    public void setRetryState(boolean error) {
        binding.contentLayout.setVisibility(error ? View.GONE : View.VISIBLE);
        binding.networkErrorView.setVisibility(error ? View.VISIBLE : View.GONE);
        binding.apiErrorView.setVisibility(View.GONE);

    }

    /**
     * Attaches live validation watchers to six fields; the pin code watcher also drives city
     * reset, coordinate retention, the presenter lookup and street/landmark restoring.
     */
    @Override
    public void resetInputs() {
        binding.pinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any pin edit clears the city/state, so a city from an earlier pin never sits
                // next to a new one.
                binding.cityState.setText("");

                // Detected coordinates only apply while the pin code still matches the detected one
                if (TextUtils.isEmpty(detectLocation) || binding.pinCode.getText() == null
                        || TextUtils.isEmpty(binding.pinCode.getText().toString())
                        || !detectLocation.equalsIgnoreCase(binding.pinCode.getText().toString())) {
                    viewModel.latitude = 0.0;
                    viewModel.longitude = 0.0;
                }
                // An existing error is cleared first, so a 6-digit pin ends up with no error once
                // the length checks below pass.
                if ((binding.pinCode.getText() != null && binding.pinCode.getText().toString().length() > 0) && binding.pinCodeInputLayout.isErrorEnabled()) {
                    binding.pinCodeInputLayout.setError(null);
                    binding.pinCodeInputLayout.setErrorEnabled(false);
                }
                // Length 0 gives the enter-pin error, 1 to 5 gives the six-digit error (e.g.
                // "56000"), exactly 6 asks the presenter to look the pin up, and longer input sets
                // nothing.
                if (binding.pinCode.getText() != null && binding.pinCode.getText().toString().length() == 0) {
                    binding.pinCodeInputLayout.setError(getString(ResourceIds.text_enter_pin_code));
                } else if (binding.pinCode.getText() != null && binding.pinCode.getText().toString().length() < 6) {
                    binding.pinCodeInputLayout.setError(getString(StringIds.text_enter_six_digit_code));
                } else if (binding.pinCode.getText() != null && binding.pinCode.getText().toString().length() == 6) {
                    viewModel.onPinCodeEntered(binding.pinCode.getText().toString());
                }

                // Whenever the pin differs from the one loaded for edit, street and landmark are
                // emptied; typing it back restores them. Example: loaded pin 400001 with street
                // "12 MG Rd": typing 40000 clears it, and typing 400001 again brings "12 MG Rd"
                // back. For a new address pinCode is "", so any non-empty pin clears them.
                if (!pinCode.equalsIgnoreCase(binding.pinCode.getText().toString())) {
                    if (TextUtils.isEmpty(detectLocation) || TextUtils.isEmpty(pinCode) ||
                            !detectLocation.equalsIgnoreCase(binding.pinCode.getText().toString())
                            || !pinCode.equalsIgnoreCase(binding.pinCode.getText().toString())) {
                        binding.houseNumber.setText("");
                        binding.landmark.setText("");
                    }
                } else {
                    binding.houseNumber.setText(address);
                    binding.landmark.setText(landMark);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.houseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty gives the required error and 1 to 4 characters the minimum-length error;
                // at five or more characters this watcher sets nothing.
                if (binding.houseNumber.getText() != null && binding.houseNumber.length() == 0) {
                    binding.houseNumberInputLayout.setError(getString(StringIds.text_error_house_number));
                } else if (binding.houseNumber.length() < 5) {
                    binding.houseNumberInputLayout.setError(getString(StringIds.text_minimum_char));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.landmark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the house number: empty gives the required error, 1 to 4 characters
                // the minimum-length error, and five or more sets nothing here.
                if (binding.landmark.getText() != null && binding.landmark.length() == 0) {
                    binding.landmarkInputLayout.setError(getString(StringIds.text_enter_landmark));
                } else if (binding.landmark.length() < 5) {
                    binding.landmarkInputLayout.setError(getString(StringIds.text_minimum_char));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only emptiness is checked here; any non-empty text clears the error by setting
                // it to "".
                if (binding.mobileNumber.getText() != null && binding.mobileNumber.length() == 0) {
                    showMobileError(getString(StringIds.text_error_mobile_number));
                } else {
                    showMobileError("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.firstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-runs the full first name validation on each non-empty change; clearing the
                // field leaves the current error state as it is.
                if (binding.firstName.getText() != null && binding.firstName.length() > 0) {
                    isDataValid();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.lastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty gives the required error; any text clears it by setting "".
                if (binding.lastName.getText() != null && binding.lastName.length() == 0) {
                    binding.lastNameInputLayout.setError(getString(StringIds.text_error_enter_last_name));
                } else {
                    binding.lastNameInputLayout.setError("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public String getLabId() {
        return !TextUtils.isEmpty(getIntent().getStringExtra("LAB_ID")) ? getIntent().getStringExtra("LAB_ID") : "";
    }

    /**
     * A new address becomes the cart's shipping, billing and pincode address, as in
     * proceedToPayment but without the 50015 call. An edited address updates stored data only when
     * its id matches the stored shipping id, taking the pin from the field and city/state from the
     * presenter. Both paths end with RESULT_OK and finish.
     */
    @Override
    public void onSuccess() {
        if (viewModel.isNewAddress) {
            basePreference.setMorningStarCartShippingAddressId(viewModel.getBillingAndShippingAddressId());
            basePreference.setMorningStarCartBillingAddressId(viewModel.getBillingAndShippingAddressId());
            basePreference.setMorningStarCartPincodeAddressId(viewModel.getBillingAndShippingAddressId());
            basePreference.setMorningStarPincodeAddressIdForBanner(viewModel.getUpdatingAddress().getId());
            basePreference.setDefaultAddressId(viewModel.getUpdatingAddress().getId());
            basePreference.setShippingPinCode(viewModel.getUpdatingAddress().getPin());
            viewModel.callApi(180022);
            if (getIntent().getBooleanExtra("IS_FROM_NEW_CUSTOMER", false)) {
                basePreference.setMorningStarSingleAddress(new com.google.gson.Gson().toJson(viewModel.getUpdatingAddress()));
                CheckoutStateHolder.setSingleAddress(new com.google.gson.Gson().toJson(viewModel.getUpdatingAddress()));
            }
            Map<String, Object> cityStateMap = new HashMap<>();
            if (!TextUtils.isEmpty(viewModel.getUpdatingAddress().getCity())) {
                cityStateMap.put("city", viewModel.getUpdatingAddress().getCity());
            }
            if (!TextUtils.isEmpty(viewModel.getUpdatingAddress().getState())) {
                cityStateMap.put("state", viewModel.getUpdatingAddress().getState());
            }
            basePreference.setShippingCityState(cityStateMap.isEmpty() ? "" : new com.google.gson.Gson().toJson(cityStateMap));
        } else if (basePreference.getMorningStarCartShippingAddressId() == viewModel.getUpdatingAddress().getId()) {
            // The edited address is the current shipping address, so keep its stored pin and city/state in sync
            basePreference.setShippingPinCode(
                    binding.pinCode.getText() != null ? InputValidators.orEmptyString(binding.pinCode.getText().toString()) : "");
            viewModel.callApi(180022);
            Map<String, Object> cityStateMap = new HashMap<>();
            if (!TextUtils.isEmpty(viewModel.getCity())) {
                cityStateMap.put("city", viewModel.getCity());
            }

            if (!TextUtils.isEmpty(viewModel.getState())) {
                cityStateMap.put("state", viewModel.getState());
            }

            basePreference.setShippingCityState(cityStateMap.isEmpty() ? "" : new com.google.gson.Gson().toJson(cityStateMap));
        }
        // Re-enables the save button before the screen closes.
        setProgressVisible(true);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Enabled uses the ripple background and disabled the light grey one, so the look follows the
     * clickable state.
     */
    @Override
    public void setProgressVisible(boolean enabled) {
        binding.saveButton.setEnabled(enabled);
        binding.saveButton.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(),
                enabled ? DrawableResources.ripple_button : DrawableResources.ripple_button_orderreview_light_grey));
    }
}
