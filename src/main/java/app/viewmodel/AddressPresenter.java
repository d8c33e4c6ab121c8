/*
 * Presents an address form, validates its input and saves the address to the server, then marks it
 * as the preferred billing and shipping address. A view implementing AddressView is bound through
 * init, which fills the form. After that, the view reports pin-code entry and submission. callApi
 * starts each request by its numeric code, and the replies come back through handleResult
 * (success) or onEvent (failure). Each handler updates the view and may start the next request.
 * The pin code, city, state, the saved address id and the completion flags are fields shared
 * across this chain. setUpdatingAddress has to be called before init, because init reads that
 * address's id.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.PinCodeResponse;
import com.obretia.netmeds.base.model.PinCodeResult;
import com.obretia.netmeds.base.model.PinCodeServiceCheckRequest;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.SubscriptionState;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

import java.util.HashMap;
import java.util.Map;

/**
 * The base class delivers network results to handleResult and onEvent, and a retry through
 * cleanup, each keyed by the request code that callApi used.
 */
public class AddressPresenter extends CountdownViewModel {
    /**
     * Set by initAddressState: true when the address being edited has id -1. It selects between
     * the add request (50016) and the update request (50017) on submit.
     */
    public boolean isNewAddress;
    private MStarCustomerDetails customerDetails;
    private AddressView callBack;
    private String intentFromDiagnostic = "";
    private NetmedsPreferences basePreference;
    /**
     * Last request code that failed. cleanup retries it, though only 5000002 (the pin-code service
     * check) has a retry path.
     */
    private int failedTransactionId = 0;
    private int diagnosticLabId;
    /**
     * Id of the address just saved. Requests 50012, 50013, 50047 and 50048 send it as the address
     * to apply.
     */
    private int billingAndShippingAddressId = 0;
    private PinCodeServiceCheckRequest pinCodeServiceCheckRequest;
    /**
     * Set when request 50013 returns. handleAddressSetResponse acts only once this flag and the
     * billing one are both true.
     */
    private boolean isSetShippingAddressAPICallCompleted = false;
    private boolean isSetBillingAddressAPICallCompleted = false;
    /**
     * Success status read from the set-address replies. It is passed to proceedToPayment.
     */
    private boolean isSetShippingAddressCompleted = false;
    private boolean isSetBillingAddressCompleted = false;
    private String pincode;
    private String city;
    private String state;
    /**
     * Set true only by a successful pin lookup or service check, and false on their failures.
     * validateForm rejects the form while it is false.
     */
    private boolean isValidPinCode = false;
    /**
     * Id returned by a successful add. Request 50015 uses it to fetch that address's details.
     */
    private int billingAddressID = 0;
    private boolean fromDiagnosticPatientDetails = false;
    public boolean isFromCheckout  = false;
    /**
     * Sent as lat/lon only when both values are greater than zero. The zero default means no
     * coordinates are sent.
     */
    public double latitude;
    public double longitude;
    private MStarAddressModel updatingAddress;
    private AnalyticsLogger fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
    private WebEngageHelper webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);


    public AddressPresenter(Application application) {
        super(application);
    }

    // Dispatches API responses by their request code
    @Override
    public void handleResult(final String response, final int requestCode) {
        // Request codes 50012 and 50013 share one handler, so the completion flag for each is
        // raised here before the shared handler checks whether both replies have arrived.
        switch (requestCode) {
            case 50002:
                handleCartResponse(response);
                break;
            case 50012:
                isSetBillingAddressAPICallCompleted = true;
                handleAddressSetResponse(response);
                break;
            case 50013:
                isSetShippingAddressAPICallCompleted = true;
                handleAddressSetResponse(response);
                break;
            case 50015:
                handleAddressDetailsResponse(response);
                break;
            case 50016:
                handleAddAddressResponse(response);
                break;
            case 50017:
                handleAddressSaveResponse(response);
                break;
            case 50126:
                handlePinCodeLookup(response);
                break;
            case 5000002:
                handlePinCodeServiceResponse(response);
                break;
            default:
                break;
        }
    }

    /**
     * Result of the add-address request (50016). On success, the new id is stored on
     * updatingAddress and in billingAddressID, and the address-setting chain starts through
     * onBillingAddressSaved. Failure reasons are checked in order: additional_info first, then the
     * MAX_LIMIT_BREACH reason code, then a generic fallback.
     */
    private void handleAddAddressResponse(String response) {
        callBack.hideLoader();
        MStarBasicResponseTemplateModel addressResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if(addressResponse != null && "Success".equalsIgnoreCase(addressResponse.getStatus()) && addressResponse.getResult() != null){
            updatingAddress.setId(addressResponse.getResult().getAddressId());
            billingAddressID = addressResponse.getResult().getAddressId();
            onBillingAddressSaved(addressResponse.getResult().getAddressId());
        } else if (addressResponse != null && addressResponse.getReason() != null && addressResponse.getReason().getAdditional_info() != null) {
            // Setting progress visible again reverses the setProgressVisible(false) that
            // submitNewAddress did before sending.
            callBack.setProgressVisible(true);
            showAdditionalInfo(addressResponse.getReason().getAdditional_info());
        }
        else if (addressResponse != null && addressResponse.getReason() != null && !TextUtils.isEmpty(addressResponse.getReason().getReason_code()) &&
                "MAX_LIMIT_BREACH".equalsIgnoreCase(addressResponse.getReason().getReason_code())) {
            callBack.setProgressVisible(true);
            callBack.showError(addressResponse.getReason().getReason_eng());
        } else {
            showGenericError();
        }
    }

    private void showGenericError(){
        callBack.setProgressVisible(true);
        callBack.hideLoader();
    }

    /**
     * Contract the bound screen must fulfil. The presenter reads the form fields and address JSON
     * through it, and sends back field errors, warnings, loader state, city/state text and
     * completion events.
     */
    public interface AddressView {
        MStarAddressModel getAddressModel();

        void proceedToPayment(boolean isShippingAddressValid, boolean isBillingAddressValid);

        void displayAddress(final MStarAddressModel address);

        boolean isPinCodeChecked();

        String getPinCodeText();

        void setCityState(String cityState);

        void setViewVisibility(int visibility);

        void setProgressVisible(boolean isProgressVisible);

        void showWarning(final String message);

        void showError(String message);

        void setRetryState(boolean isVisible);

        String getLabId();

        boolean isDataValid();

        String getHouseNumber();

        JsonObject getAddressJson();

        String getCityText();

        void onSuccess();

        void resetInputs();

        void resetErrors();

        void showHouseNumberError(String errorText);

        void showLandmarkError(String errorText);

        void showCityError(String errorText);

        void showMobileError(String errorText);

        void showCustomerDetailsView(MStarCustomerDetails customerDetails);

        void showAddressForEdit(MStarAddressModel address);

        String getLandmark();

        String getMobileNumber();

        void showLoader();

        void hideLoader();
    }


    /**
     * Result of the create-cart request (50002). The new cart id is stored only in the diagnostic
     * patient-details flow. continueAfterSave then runs again, and now sees a cart id above zero,
     * so it goes on to set addresses instead of creating another cart.
     */
    private void handleCartResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel cartResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (cartResponse != null && "Success".equalsIgnoreCase(cartResponse.getStatus())) {
                if(isFromDiagnosticPatientDetails()) {
                    basePreference.setMstarDiagnosticCartId(cartResponse.getResult().getCart_id());
                    continueAfterSave();
                }
            }
        }
    }

    /**
     * Builds the add-address request body from the model and the view's city text. Example: "Pune,
     * Maharashtra" splits on the comma into city "Pune" and state " Maharashtra", with the leading
     * space kept. A text with no comma fills only city.
     */
    private JsonObject buildAddressParams(MStarAddressModel updatingAddress) {
        String firstName = updatingAddress.getFirstname();
        String lastName = updatingAddress.getLastname();
        String street = updatingAddress.getStreet();
        String landmark = updatingAddress.getLandmark();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("firstname", firstName);
        jsonObject.addProperty("lastname", lastName);
        jsonObject.addProperty("street", street);
        jsonObject.addProperty("landmark", landmark);
        String citystate = callBack.getCityText();
        String[] ct = citystate.split(",");
        if(ct.length >0){
            jsonObject.addProperty("city", ct[0]);
        }
        if(ct.length >1){
            jsonObject.addProperty("state", ct[1]);
        }
        jsonObject.addProperty("pin", updatingAddress.getPin());
        jsonObject.addProperty("mobile_no", updatingAddress.getMobileNo());

        // Coordinates are added only when both are positive. A location with a zero or negative
        // latitude or longitude is left out.
        if (latitude > 0 && longitude > 0) {
            jsonObject.addProperty("lat", latitude);
            jsonObject.addProperty("lon", longitude);
        }
        return jsonObject;
    }

    /**
     * Result of the plain pin lookup (50126). On success it stores city and state from the
     * district and state name, marks the pin valid, and shows "city, state". On a failure reason
     * it marks the pin invalid and warns.
     */
    private void handlePinCodeLookup(String response) {
        String citystate = "";
        if (!TextUtils.isEmpty(response)) {
            GetCityStateFromPinCodeResponse responseJson = new Gson().fromJson(response, GetCityStateFromPinCodeResponse.class);
            if (responseJson != null && !TextUtils.isEmpty(responseJson.getStatus()) && "Success".equalsIgnoreCase(responseJson.getStatus())) {
                if (responseJson.getResult() != null) {
                    String city = !TextUtils.isEmpty(responseJson.getResult().getDistrict()) ? responseJson.getResult().getDistrict() : "";
                    String state = !TextUtils.isEmpty(responseJson.getResult().getState_name()) ? responseJson.getResult().getState_name() : "";
                    setCity(city);
                    setState(state);
                    citystate = getCity() + ", ";
                    citystate = citystate + getState();
                    isValidPinCode = true;
                    webEngageHelper.trackStoreLocationPincode(responseJson.getResult(), pincode);
                }
            } else if (responseJson != null && !TextUtils.isEmpty(responseJson.getReason())) {
                isValidPinCode = false;
                callBack.showWarning(responseJson.getReason());
            }
        }
        // Runs on every path, so an empty reply or a failed lookup clears the city/state field
        // with an empty string.
        callBack.setCityState(CommonUtils.toTitleCase(citystate));
    }

    /**
     * Body for the update request (50017). It starts from the view's own address JSON and
     * overrides city and state using the same comma split as buildAddressParams. The id is added
     * only when it is not below zero, so the server can tell which address to update.
     */
    private JsonObject buildUpdateParams() {
        JsonObject jsonObject = callBack.getAddressJson();
        String citystate = callBack.getCityText();
        String[] ct = citystate.split(",");
        if(ct.length >0){
            jsonObject.addProperty("city", ct[0]);
        }
        if(ct.length >1){
            jsonObject.addProperty("state", ct[1]);
        }
        if (getUpdatingAddress().getId() > -1) {
            jsonObject.addProperty("id", getUpdatingAddress().getId());
        }
        if (latitude > 0 && longitude > 0) {
            jsonObject.addProperty("lat", latitude);
            jsonObject.addProperty("lon", longitude);
        }
        return jsonObject;
    }

    /**
     * Result of the update request (50017). Its failure branches follow the same order as the add
     * handler. On success the view finishes without the address-setting chain that an add
     * triggers.
     */
    private void handleAddressSaveResponse(String response) {
        callBack.hideLoader();
        MStarBasicResponseTemplateModel addressResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if(addressResponse != null && "Success".equalsIgnoreCase(addressResponse.getStatus())){
            webEngageHelper.trackDeliveryInformationFilled(buildAddressModel());
            callBack.onSuccess();
        } else if (addressResponse != null && addressResponse.getReason() != null && addressResponse.getReason().getAdditional_info() != null) {
            callBack.setProgressVisible(true);
            showAdditionalInfo(addressResponse.getReason().getAdditional_info());
        }
        else if (addressResponse != null && addressResponse.getReason() != null && !TextUtils.isEmpty(addressResponse.getReason().getReason_code()) &&
                "MAX_LIMIT_BREACH".equalsIgnoreCase(addressResponse.getReason().getReason_code())) {
            callBack.setProgressVisible(true);
            callBack.showError(addressResponse.getReason().getReason_eng());
        } else {
            showErrorMessage();
        }
    }

    /**
     * Takes the view's model and overwrites city and state with the values last set from a pin
     * reply. Those values are null until a pin lookup or service check has succeeded.
     */
    private MStarAddressModel buildAddressModel() {
        MStarAddressModel address = callBack.getAddressModel();
        address.setCity(getCity());
        address.setState(getState());
        return address;
    }

    /**
     * Result of the lab pin-code service check (5000002). The loader is hidden before parsing, so
     * it also closes when the reply cannot be read.
     */
    private void handlePinCodeServiceResponse(String response) {
        callBack.hideLoader();
        PinCodeResponse pinCodeResponse = new Gson().fromJson(response, PinCodeResponse.class);
        handlePinCodeCheck(pinCodeResponse);
    }

    /**
     * Reached only after a status code of 200. A missing result is treated as a web-service error,
     * and the city/state area is hidden.
     */
    private void handlePinCodeResult(PinCodeResponse pinCodeResponse) {
        if (pinCodeResponse.getResult() != null) {
            PinCodeResult pinCodeResult = pinCodeResponse.getResult();
            handleServiceAvailability(pinCodeResult);
        } else {
            callBack.setViewVisibility(View.GONE);
            callBack.showError(getApplication().getResources().getString(ResourceIds.text_webservice_error_title));
        }
    }

    /**
     * A serviced pin stores city and state, marks the pin valid, and saves the city in
     * preferences. The shown text has no space after the comma, for example "Delhi,Delhi", unlike
     * the plain lookup. An unserviced pin hides the area and shows the service error.
     */
    private void handleServiceAvailability(PinCodeResult result) {

        if (result.getService()) {

            String city = !TextUtils.isEmpty(result.getCity()) ? result.getCity() : "";
            String state = !TextUtils.isEmpty(result.getState()) ? result.getState() : "";
            final String pinCode = !TextUtils.isEmpty(result.getPinCode()) ? result.getPinCode() : "";
            setCity(city);
            setState(state);
            isValidPinCode = true;
            callBack.setCityState(CommonUtils.toTitleCase(String.format("%s%s%s", getCity(), ",", getState())));
            callBack.setViewVisibility(View.VISIBLE);
            basePreference.setDiagnosticCity(city);
        } else {
            callBack.setViewVisibility(View.GONE);
            callBack.showError(getApplication().getResources().getString(ResourceIds.text_diagnostic_pin_code_service));
        }
    }

    /**
     * Only a service status whose code is exactly 200 proceeds to the result. A missing status or
     * code counts as a failure, and the result's own message is shown if it has one.
     */
    private void handlePinCodeResponse(PinCodeResponse pinCodeResponse) {
        if (pinCodeResponse.getServiceStatus() != null &&
                pinCodeResponse.getServiceStatus().getStatusCode() != null &&
                pinCodeResponse.getServiceStatus().getStatusCode() == 200) {
            handlePinCodeResult(pinCodeResponse);
        } else {
            callBack.setViewVisibility(View.GONE);
            showPinCodeError(pinCodeResponse.getResult());
        }
    }

    private void showErrorMessage() {
        callBack.setProgressVisible(true);
        callBack.hideLoader();
    }

    /**
     * Must run before any other call that uses the preferences or the view, since both are stored
     * only here. initAddressState also needs updatingAddress to be set already.
     */
    public void init(final NetmedsPreferences preferences, final AddressView view) {
        this.basePreference = preferences;
        this.callBack = view;
        initAddressState();
        this.callBack.hideLoader();
    }

    /**
     * The pin is stored first because request 50126 reads it from the field. When the view has a
     * lab id, the lab service check runs; otherwise only the plain city/state lookup runs.
     */
    public void onPinCodeEntered(final String pinCode) {
        setPinCode(pinCode);
        if (!TextUtils.isEmpty(callBack.getLabId()))
            checkPinCodeService(pinCode, callBack.getLabId());
        else {
            callApi(50126);
        }
    }

    private String getPinCode() {
        return pincode;
    }

    /**
     * Reads the endpoint from the configuration JSON stored in preferences. It returns "" when any
     * level of that configuration is missing.
     */
    private String getTrinityApiUrl() {
        ConfigurationResponse response = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
        if (response != null && response.getResult() != null && response.getResult().getConfigDetails() != null && response.getResult().getConfigDetails().getTrinityAPIUrl() != null) {
            return response.getResult().getConfigDetails().getTrinityAPIUrl();
        }
        return "";
    }

    /**
     * When offline, nothing is sent and only the failed code is recorded, so a later cleanup call
     * repeats this check with the view's current pin and lab id. An empty lab id is sent as 0.
     */
    public void checkPinCodeService(final String pinCode, final String labId) {
        if (NetworkUtils.isNetworkConnected(getApplication())) {
            pinCodeServiceCheckRequest = new PinCodeServiceCheckRequest();
            pinCodeServiceCheckRequest.setPinCode(pinCode);
            pinCodeServiceCheckRequest.setLabId(!TextUtils.isEmpty(labId) ? Integer.parseInt(labId) : 0);
            callBack.showLoader();
            callApi(5000002);
        } else {
            failedTransactionId = 5000002;
        }
    }

    public MStarAddressModel getUpdatingAddress() {
        return updatingAddress;
    }

    private void showUpdatingAddress() {
        if (updatingAddress != null) {
            callBack.showAddressForEdit(updatingAddress);
        }
    }

    private void showCustomerDetails() {
        if (customerDetails != null) {
            callBack.showCustomerDetailsView(customerDetails);
        }
    }

    /**
     * Loads customer details, clears the form, and hides the extra area when the intent marker is
     * "DIAGNOSTIC". An id of -1 marks a new address, which is pre-filled from customer details;
     * any other id shows that address for editing.
     */
    private void initAddressState() {
        loadCustomerDetails();
        resetForm();
        if (getIntentFromDiagnostic() != null && getIntentFromDiagnostic().equals("DIAGNOSTIC")) {
            callBack.setViewVisibility(View.GONE);
        }
        isNewAddress = updatingAddress.getId() == -1;
        if (!isNewAddress) {
            showUpdatingAddress();
        } else {
            showCustomerDetails();
        }
    }

    /**
     * Only code 5000002 has a retry. Any other recorded code does nothing here.
     */
    private void retryFailedRequest(int failedTransactionId) {
        switch (failedTransactionId) {
            case 5000002:
                checkPinCodeService(callBack.getPinCodeText(), callBack.getLabId());
                break;
        }
    }

    /**
     * The plain lookup (50126) is started before the service reply is examined, so city and state
     * are fetched from both sources whatever the service answer. A reply that cannot be parsed
     * hides the area and switches on the retry state.
     */
    private void handlePinCodeCheck(PinCodeResponse response) {
        callApi(50126);
        if (response != null) {
            handlePinCodeResponse(response);
        } else {
            callBack.setViewVisibility(View.GONE);
            markTransactionFailed(5000002);
        }
    }

    public void setUpdatingAddress(MStarAddressModel updatingAddress) {
        this.updatingAddress = updatingAddress;
    }

    /**
     * The analytics event is logged on every tap, before validation. A new address is rebuilt from
     * the view (with the presenter's city and state) before request 50016 serialises it. An
     * existing one is sent through request 50017, which reads the view's JSON.
     */
    public void submitNewAddress() {
        fireBaseAnalyticsHelper.logAddressAdded("new_address_added");
        boolean valid = validateForm();
        if (valid) {
            callBack.setProgressVisible(false);
            if (isNewAddress) {
                callBack.showLoader();
                updatingAddress = buildAddressModel();
                callApi(50016);
            } else {
                callBack.showLoader();
                callApi(50017);
            }
        }
    }

    /**
     * Without a diagnostic cart id (the value is 0 or below), a cart is created first.
     * handleCartResponse then stores its id and calls back here, which sends the payment-address
     * and preferred-address requests.
     */
    private void continueAfterSave() {
        if (basePreference.getMstarDiagnosticCartId() > 0) {
            callApi(50047);
            callApi(50048);
            callApi(50012);
            callApi(50013);
        } else {
            callApi(50002);
        }
    }

    private void resetForm() {
        callBack.resetInputs();
        callBack.resetErrors();
    }

    private void showPinCodeError(PinCodeResult pinCodeResult) {
        if (pinCodeResult != null && !TextUtils.isEmpty(pinCodeResult.getMessage())) {
            callBack.showError(pinCodeResult.getMessage());
        } else {
            callBack.showError(getApplication().getResources().getString(ResourceIds.text_webservice_error_title));
        }
    }

    public int getBillingAndShippingAddressId() {
        return billingAndShippingAddressId;
    }

    private void setPinCode(String pincode) {
        this.pincode = pincode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    /**
     * In the diagnostic patient-details flow, the cart check in continueAfterSave comes first.
     * Otherwise the two payment-address requests (50047, 50048) and the two preferred-address
     * requests (50012, 50013) go out together. Only the latter two have handlers in handleResult.
     */
    private void onBillingAddressSaved(int billingAndShippingAddressId) {
        this.billingAndShippingAddressId = billingAndShippingAddressId;
        if (isFromDiagnosticPatientDetails()) {
            continueAfterSave();
        } else {
            callApi(50047);
            callApi(50048);
            callApi(50012);
            callApi(50013);
        }
    }

    private void loadCustomerDetails() {
        customerDetails = new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class);
    }

    public String getIntentFromDiagnostic() {
        return intentFromDiagnostic;
    }

    public void setIntentFromDiagnostic(String intentFromDiagnostic) {
        this.intentFromDiagnostic = intentFromDiagnostic;
    }

    public boolean isFromDiagnosticPatientDetails() {
        return fromDiagnosticPatientDetails;
    }

    public void setFromDiagnosticPatientDetails(boolean fromDiagnosticPatientDetails) {
        this.fromDiagnosticPatientDetails = fromDiagnosticPatientDetails;
    }

    // Starts the API call that belongs to the given request code
    public void callApi(final int requestCode) {
        switch (requestCode) {
            case 50002:
                MStarRequests.getInstance().createCart(this, basePreference.getMorningStarHeaderMap());
                break;
            case 50012:
            case 50013:
                // One endpoint serves both codes. The boolean is true for 50013 and false for
                // 50012.
                MStarRequests.getInstance().setPreferredShippingAndBillingAddress(this, basePreference.getMorningStarHeaderMap(), billingAndShippingAddressId, requestCode == 50013);
                break;
            case 50015:
                MStarRequests.getInstance().getSingleAddressDetails(this, basePreference.getMorningStarHeaderMap(), billingAddressID);
                break;
            case 50016:
                MStarRequests.getInstance().addAddress(this, basePreference.getMorningStarHeaderMap(), buildAddressParams(updatingAddress));
                break;
            case 50017:
                MStarRequests.getInstance().updateAddress(this, basePreference.getMorningStarHeaderMap(), buildUpdateParams());
                break;
            case 50047:
            case 50048:
                // An M2 order takes the preference's default payment method. Otherwise an active
                // subscription supplies its own, and anything else sends 0.
                int defaultPaymentMethodId = 0;
                if (OrderStateHolder.getInstance().isM2Order()) {
                    defaultPaymentMethodId = basePreference.getDefaultPaymentMethodId();
                } else if(SubscriptionState.getInstance().getSubscriptionFlag()){
                    defaultPaymentMethodId = SubscriptionState.getInstance().getPaymentMethodId();
                }
                MStarRequests.getInstance().setShippingAndBillingAddress(this, basePreference.getMorningStarHeaderMap(), billingAndShippingAddressId, requestCode == 50048, defaultPaymentMethodId);
                break;
            case 50126:
                MStarRequests.getInstance().getPincodeDetails(this, getPinCode(), getTrinityApiUrl());
                break;
            case 180022:
                MStarRequests.getInstance().searchProducts(basePreference,  "\"objectID\":\"" + basePreference.getMorningStarPincodePincodeBanner() + "\"");
                break;
            case 5000002:
                MStarRequests.getInstance().checkPinCodeServiceAvailability(this, pinCodeServiceCheckRequest, basePreference);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows that field's message.
     * Example: pin "5600" passes the empty check and then fails the six-character check. The
     * view's own data check and pin-checked flag fail without a message from here. The last check
     * still rejects the form if the pin lookup never succeeded.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(callBack.getPinCodeText())) {
            callBack.showWarning(getApplication().getResources().getString(ResourceIds.text_enter_pin_code));
            return false;
        } else if (TextUtils.isEmpty(callBack.getPinCodeText()) || callBack.getPinCodeText().length() != 6) {
            callBack.showWarning(getApplication().getResources().getString(StringIds.text_enter_valid_pin_code));
            return false;
        } else if (!callBack.isDataValid()) {
            return false;
        } else if (!callBack.isPinCodeChecked()) {
            return false;
        } else if (TextUtils.isEmpty(callBack.getHouseNumber())) {
            callBack.showHouseNumberError(getApplication().getResources().getString(StringIds.text_error_house_number));
            return false;
        } else if (callBack.getHouseNumber().length() < 5) {
            callBack.showHouseNumberError(getApplication().getResources().getString(StringIds.text_minimum_char));
            return false;
        } else if (callBack.getLandmark().length() < 5) {
            callBack.showLandmarkError(getApplication().getResources().getString(StringIds.text_minimum_char));
            return false;
        } else if (TextUtils.isEmpty(callBack.getCityText())) {
            callBack.showCityError(getApplication().getResources().getString(StringIds.text_error_city));
            return false;
        } else if (TextUtils.isEmpty(callBack.getMobileNumber())) {
            callBack.showMobileError(getApplication().getResources().getString(StringIds.text_error_mobile_number));
            return false;
        } else if (callBack.getMobileNumber().length() != 10) {
            callBack.showMobileError(getApplication().getResources().getString(StringIds.text_invalid_mobile_number));
            return false;
        } else if (CommonUtils.isRepeatedChar(callBack.getMobileNumber())) {
            callBack.showMobileError(getApplication().getResources().getString(StringIds.text_invalid_mobile_number));
            return false;
        } else if(!isValidPinCode){
            callBack.showWarning(getApplication().getResources().getString(StringIds.text_enter_valid_pin_code));
            return false;
        }
        return true;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void cleanup() {
        retryFailedRequest(failedTransactionId);

        callBack.setRetryState(false);
    }

    private void markTransactionFailed(final int transactionId) {
        this.failedTransactionId = transactionId;
        callBack.setRetryState(true);
    }

    @Override
    public void onEvent(final int requestCode, final String error) {
        callBack.hideLoader();
        failedTransactionId = requestCode;
        switch (requestCode) {
            case 50015:
            case 50016:
                showGenericError();
                break;
            case 50017:
                showErrorMessage();
                break;
            case 50126:
                isValidPinCode = false;
                callBack.showWarning(getApplication().getResources().getString(StringIds.text_valid_pin_code));
                break;
            case 5000002:
                isValidPinCode = false;
                callBack.showWarning(getApplication().getResources().getString(StringIds.text_valid_pin_code));
                callBack.setViewVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Called once for 50012 and once for 50013. Nothing proceeds until both have returned. After
     * that, the checkout flow ends with onSuccess. Otherwise, the flow goes to payment if a single
     * address is already cached in CheckoutStateHolder; if not, it first fetches the saved
     * address's details (50015).
     */
    private void handleAddressSetResponse(String response) {
        MStarBasicResponseTemplateModel setAddressResultsModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (isSetBillingAddressAPICallCompleted) {
            isSetBillingAddressCompleted = setAddressResultsModel != null && "Success".equalsIgnoreCase(setAddressResultsModel.getStatus());
        }
        if (isSetShippingAddressAPICallCompleted) {
            isSetShippingAddressCompleted = setAddressResultsModel != null && "Success".equalsIgnoreCase(setAddressResultsModel.getStatus());
        }
        if (isSetShippingAddressAPICallCompleted && isSetBillingAddressAPICallCompleted) {
            callBack.setProgressVisible(true);
            callBack.hideLoader();
            if (isFromCheckout) {
                webEngageHelper.trackDeliveryInformationFilled(updatingAddress);
                callBack.onSuccess();
            } else {
                if (!TextUtils.isEmpty(CheckoutStateHolder.getSingleAddress())) {
                    callBack.proceedToPayment(isSetShippingAddressCompleted, isSetBillingAddressCompleted);
                } else {
                    callApi(50015);
                }
            }
        }
    }

    /**
     * Stores the fetched address as the cart and banner address: its id, pin, and a JSON map of
     * city and state (an empty string when both are empty). It also stores it as the single
     * address in memory and in preferences, and as the billing address. Then it asks the view to
     * display updatingAddress.
     */
    private void handleAddressDetailsResponse(final String response) {
        MStarBasicResponseTemplateModel addressDetailsResultsModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (addressDetailsResultsModel.getResult() != null && addressDetailsResultsModel.getResult().getAddressModel() != null) {
            basePreference.setMorningStarPincodeAddressIdForBanner(addressDetailsResultsModel.getResult().getAddressModel().getId());
            basePreference.setMorningStarCartPincodeAddressId(addressDetailsResultsModel.getResult().getAddressModel().getId());
            basePreference.setMorningStarPincodePincodeBanner(addressDetailsResultsModel.getResult().getAddressModel().getPin());
            Map<String , String> customParams = new HashMap<>();
            if(!TextUtils.isEmpty(addressDetailsResultsModel.getResult().getAddressModel().getCity())) {
                customParams.put("city", addressDetailsResultsModel.getResult().getAddressModel().getCity());
            }
            if(!TextUtils.isEmpty(addressDetailsResultsModel.getResult().getAddressModel().getState())) {
                customParams.put("state", addressDetailsResultsModel.getResult().getAddressModel().getState());
            }
            basePreference.setMorningStarPincodeAddressInfoBanner(customParams.isEmpty()?"":new Gson().toJson(customParams));
            CheckoutStateHolder.setSingleAddress(new Gson().toJson(addressDetailsResultsModel.getResult().getAddressModel()));
            basePreference.setMorningStarSingleAddress(new Gson().toJson(addressDetailsResultsModel.getResult().getAddressModel()));
            CheckoutStateHolder.setCustomerBillingAddress(addressDetailsResultsModel.getResult().getAddressModel());
            webEngageHelper.trackDeliveryInformationFilled(addressDetailsResultsModel.getResult().getAddressModel());
            callBack.displayAddress(getUpdatingAddress());
        }
    }

    /**
     * Each map entry overwrites the message, so only the last entry in the map's iteration order
     * is shown as "key: value". An empty map shows nothing.
     */
    private void showAdditionalInfo(Map<String, String> additional_info) {
        String errorMessage = "";
        for (Map.Entry<String, String> entry : additional_info.entrySet()) {
            errorMessage = entry.getKey() + ": " + entry.getValue();
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            callBack.showError(errorMessage);
        }
    }

}
