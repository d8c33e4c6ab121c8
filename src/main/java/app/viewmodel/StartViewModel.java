/*
 * Loads the app configuration at startup and publishes it through the configuration LiveData. init
 * must supply the listener and preferences before checkNetworkAndLoad or handleResult run.
 * checkNetworkAndLoad reports connectivity and, when online, requests the configuration.
 * handleResult stores a non-empty reply for transaction 49999 in the preferences, then parses and
 * publishes it. onEvent shows progress, and cleanup hides it and repeats the connectivity check
 * and request.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarCartDetails;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.config.AppConfig;
import app.mstar.MStarRequests;
import app.resources2.CountdownViewModel;

public class StartViewModel extends CountdownViewModel {
    private final androidx.lifecycle.MutableLiveData<ConfigurationResponse> configurationResponseMutableLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Created lazily by getCartDetailsLiveData; nothing in this class sets its value.
     */
    private androidx.lifecycle.MutableLiveData<MStarCartDetails> mStarCartDetailsMutableLiveData;
    private StartListener listener;
    private NetmedsPreferences basePreference;

    public StartViewModel(Application application) {
        super(application);
    }

    @Override
    public void handleResult(String response, int transactionId) {
        // Empty replies and ids other than 49999 are ignored, and the LiveData is not touched.
        if (!TextUtils.isEmpty(response)) {
            switch (transactionId) {
                case 49999:
                    try {
                        // The raw reply is stored before parsing, so it is kept even if Gson
                        // throws; a parse failure is logged and nothing is published.
                        basePreference.setPrimeResponse(response);
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        ConfigurationResponse configResponse = gson.fromJson(response, ConfigurationResponse.class);
                        configurationResponseMutableLiveData.setValue(configResponse);
                    } catch (Exception e) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("StartActivityViewModel_onSyncData", e.getMessage(), e);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void checkNetworkAndLoad(Context context) {
        boolean isOnline = NetworkUtils.isNetworkConnected(context);
        listener.setNetworkState(isOnline);
        if (isOnline) {
            MStarRequests.getInstance().fetchConfiguration(this);
        }
    }

    public androidx.lifecycle.MutableLiveData<ConfigurationResponse> getConfigurationLiveData() {
        return configurationResponseMutableLiveData;
    }

    public androidx.lifecycle.MutableLiveData<MStarCartDetails> getCartDetailsLiveData() {
        if (mStarCartDetailsMutableLiveData == null) {
            mStarCartDetailsMutableLiveData = new androidx.lifecycle.MutableLiveData<>();
        }
        return mStarCartDetailsMutableLiveData;
    }

    public void init(StartListener listener, NetmedsPreferences preferences) {
        this.listener = listener;
        this.basePreference = preferences;
    }

    /**
     * Builds an object holding a "payload" object with "clientId" set to the configured value,
     * plus a "service" name. If a put throws, the error is logged and the partly filled object is
     * returned; a null client id leaves the inner payload empty, since org.json drops null values.
     */
    public JSONObject buildPrefetchPayload() {
        JSONObject fetchPayload = new JSONObject();
        JSONObject payload = new JSONObject();
        AppConfig mAppConfig = AppConfig.getInstance();
        try {
            payload.put("clientId", mAppConfig.getProperty("JusPay_Client_Id"));
            fetchPayload.put("payload", payload);
            fetchPayload.put("service", "in.juspay.hyperapi");
        } catch (JSONException jsonException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("preFetchPayload", jsonException.getMessage(), jsonException);
        }
        return fetchPayload;
    }

    @Override
    public void cleanup() {
        // Hides progress and re-runs checkNetworkAndLoad with the listener's Context, so
        // connectivity is checked again before the request is resent.
        listener.setProgressVisible(false);
        checkNetworkAndLoad(listener.getContext());
    }

    @Override
    public void onEvent(int transactionId, String response) {
        // Only shows progress; it records no transaction id, because cleanup always re-requests
        // the configuration.
        listener.setProgressVisible(true);
    }

    public interface StartListener {

        void setProgressVisible(boolean isVisible);

        void setNetworkState(boolean isOnline);

        Context getContext();
    }
}
