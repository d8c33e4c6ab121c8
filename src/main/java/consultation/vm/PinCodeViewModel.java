package consultation.vm;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.consult.StringIds;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

import java.util.HashMap;

/**
 * Resolves an entered pin code to a city and state and hands the result to the callback as JSON.
 */
public class PinCodeViewModel extends CountdownViewModel {

    /**
     * This holds the pin code only after a successful lookup and is cleared when the lookup
     * returns a reason. onApplyClicked chooses its flags from whether it is empty.
     */
    public String pinCode = "";
    /**
     * The keys are city and state, each present only when the lookup returned it. An empty map is
     * submitted as an empty string.
     */
    public HashMap<String, String> cityStateMap = new HashMap<>();
    private PinCodeCallback callback;
    private NetmedsPreferences mPreference;
    private AnalyticsLogger fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);

    public PinCodeViewModel(Application application) {
        super(application);
    }

    /**
     * Used to parse the response received for the pin code API call.
     *
     * @param responseString This parameter stores the data to be parsed
     */
    private void parseCityState(String responseString) {
        try {
            if (!TextUtils.isEmpty(responseString)) {
                GetCityStateFromPinCodeResponse pinCodeResponse = new Gson().fromJson(responseString, GetCityStateFromPinCodeResponse.class);
                // The status must equal Success, ignoring case. If there is neither a success nor
                // a reason, nothing is submitted and only the progress is hidden.
                if (pinCodeResponse != null && !TextUtils.isEmpty(pinCodeResponse.getStatus()) && "Success".equalsIgnoreCase(pinCodeResponse.getStatus())) {
                    String city = "";
                    String state = "";
                    // A fresh map replaces the old one, so a value missing from this result
                    // does not keep an earlier one.
                    cityStateMap = new HashMap<>();
                    if (pinCodeResponse.getResult() != null) {
                        // The district and state name are lower-cased before being passed to
                        // toTitleCase.
                        if (!TextUtils.isEmpty(pinCodeResponse.getResult().getDistrict()))
                            city = pinCodeResponse.getResult().getDistrict().toLowerCase();
                        if (!TextUtils.isEmpty(pinCodeResponse.getResult().getState_name()))
                            state = pinCodeResponse.getResult().getState_name().toLowerCase();
                        if (!city.isEmpty())
                            cityStateMap.put("city", CommonUtils.toTitleCase(city));
                        if (!state.isEmpty())
                            cityStateMap.put("state", CommonUtils.toTitleCase(state));
                    }
                    // A success submits the JSON with both flags false.
                    pinCode = callback.getPinCode();
                    String locationItem = cityStateMap.isEmpty() ? "" : new Gson().toJson(cityStateMap);
                    callback.submitLocation(locationItem, false, false);
                } else if (pinCodeResponse != null && !TextUtils.isEmpty(pinCodeResponse.getReason())) {
                    pinCode = "";
                    // A failure reason is submitted as the address text with isApply true.
                    callback.submitLocation(pinCodeResponse.getReason(), true, false);
                }
            }
            callback.hideProgress();
        } catch (Exception e) {
            // An exception here is logged and the progress is hidden.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getCityStateFromPinCodeResponse", e.getMessage(), e);
            callback.hideProgress();
        }
    }

    public void initialize(PinCodeCallback callback, NetmedsPreferences preferences) {
        this.callback = callback;
        this.mPreference = preferences;
        // preferences must be non-null. A non-guest user triggers onUserLoggedIn during
        // initialize.
        if (!mPreference.isGuestUser())
            callback.onUserLoggedIn();

    }

    /**
     * Reads the trinity api url from the stored configuration
     */

    private String getTrinityApiUrl() {
        ConfigurationResponse response = new Gson().fromJson(mPreference.getConfiguration(), ConfigurationResponse.class);
        // If any level of the stored configuration is missing, the result is an empty url.
        if (response != null && response.getResult() != null && response.getResult().getConfigDetails() != null && response.getResult().getConfigDetails().getTrinityAPIUrl() != null) {
            return response.getResult().getConfigDetails().getTrinityAPIUrl();
        }
        return "";
    }

    /**
     * Requests the city and state for the entered pin code.
     */
    private void fetchCityState(int eventId) {
        // When offline, only showNoNetwork is called. Only event 50126 sends a request.
        if (callback.isConnected()) {
            if (eventId == 50126) {
                try {
                    MStarRequests.getInstance().getPincodeDetails(this, callback.getPinCode(), getTrinityApiUrl());
                } catch (Exception exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initiateAPICall_" + "C_MSTAR_GET_CITY_STATE_FROM_PINCODE", exception.getMessage(), exception);
                }
            }
        } else {
            callback.showNoNetwork();
        }
    }

    /**
     * Receives the response of a successful api call
     *
     * @param response      Response of api call
     * @param eventTypeKey that handles the event type key of api call
     */
    @Override
    public void handleResult(String response, int eventTypeKey) {
        // The base class handles the result first; only 50126 is parsed here.
        super.handleResult(response, eventTypeKey);
        if (eventTypeKey == 50126) {
            try {
                parseCityState(response);
            } catch (Exception exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_" + "C_MSTAR_GET_CITY_STATE_FROM_PINCODE", exception.getMessage(), exception);
            }
        }
    }

    /**
     * Submits the resolved location, or shows an error when no pin code was entered
     */
    public void onApplyClicked() {
        // The event is logged on every tap, even when the pin code is blank.
        fireBaseAnalyticsHelper.logConsultationEvent("Consultation In-Clinic", "cic_location_dd_apply_clk");
        // Whitespace-only input counts as blank and shows text_error_pin_code.
        if (callback.getPinCode().trim().length() > 0) {
            String locationItem = cityStateMap.isEmpty() ? "" : new Gson().toJson(cityStateMap);
            // The flags depend on whether a lookup succeeded. Example: a typed pin without a
            // successful lookup submits with isApply true and isSubmitOnly false.
            callback.submitLocation(locationItem, pinCode.isEmpty(), !pinCode.isEmpty());
        } else {
            callback.showMessageResource(StringIds.text_error_pin_code, true);
        }
    }

    /**
     * this method will return the city input from ui
     */
    public String getCityText() {
        return callback.getCityInput();
    }

    /**
     * Called when an api call fails
     *
     * @param registeredUniqueId registered ID means which  api call
     * @param resultError        error message
     */
    @Override
    public void onEvent(int registeredUniqueId, String resultError) {
        super.onEvent(registeredUniqueId, resultError);
        // Only failures of the 50126 lookup hide the progress here.
        if (registeredUniqueId == 50126) {
            callback.hideProgress();
        }
    }

    /**
     * This method is used to make a fetch city state api call.
     */
    public void loadCityState() {
        // A blank pin code makes no request and shows no message.
        if (!callback.getPinCode().trim().isEmpty()) {
            callback.showProgress();
            fetchCityState(50126);
        }
    }

    public interface PinCodeCallback {
        /**
         * this method will use to hide the progress
         */
        void hideProgress();

        /**
         * show a message
         *
         * @param message message to be shown
         */
        void showMessage(CharSequence message);

        /**
         * this method will used to reset the view
         */
        void resetView();

        /**
         * this method will used to clear the entered pin code
         */
        void clearPinCode();

        /**
         * shows a message from a string resource
         *
         * @param stringId
         * @param isError
         */
        void showMessageResource(int stringId, boolean isError);

        /**
         * submits the selected location
         *
         * @param addressString
         * @param isApply
         * @param isSubmitOnly
         */
        void submitLocation(String addressString, boolean isApply, boolean isSubmitOnly);

        /**
         * this method will use to show the progress
         */
        void showProgress();

        /**
         * this method will used for getting the city value from ui
         *
         * @return city input
         */
        String getCityInput();

        /**
         * this method will used to check the network connectivity
         *
         * @return true if internet is connected
         */
        boolean isConnected();

        /**
         * Called from initialize when the stored user is not a guest.
         */
        void onUserLoggedIn();

        /**
         * this method will used to show the message when no network
         */
        void showNoNetwork();

        /**
         * this method will used to get pin code from UI
         *
         * @return pincode
         */
        String getPinCode();

        /**
         * Clicks and text changes from the pincode popup layout (dialog_inclinic_pincode_selection_popup).
         */
        void onDetectLocationClick();

        void onAddressClick();

        void onPincodeChanged(CharSequence pincode);
    }
}
