/*
 * Backs the cancel-order consent dialog. Both buttons close it through the listener, and confirm
 * then also reports the cancellation. The dialog text comes from the stored configuration.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;

import app.analytics.NetmedsPreferences;
import app.databinding3.DialogCancelOrderConsentBinding;
import app.resources2.BaseViewModel;

public class CancelOrderViewModel extends BaseViewModel {

    @SuppressLint("StaticFieldLeak")
    private CancelOrderListener listener;
    private DialogCancelOrderConsentBinding binding;
    private NetmedsPreferences basePreference;

    public interface CancelOrderListener {
        void onDismissed();
        void onCancelOrderConfirmed();
    }

    public CancelOrderViewModel(Application application) {
        super(application);
    }

    /**
     * Must run before the other methods, because they use the listener and preferences without a
     * null check.
     */
    public void initialize(DialogCancelOrderConsentBinding binding, CancelOrderListener listener, NetmedsPreferences basePreference) {
        this.binding = binding;
        this.listener = listener;
        this.basePreference = basePreference;
    }

    /**
     * Dismisses before confirming, so the listener sees onDismissed first and
     * onCancelOrderConfirmed second.
     */
    public void onConfirmCancel() {
        dismissDialog();
        listener.onCancelOrderConfirmed();
    }

    public void onCancelDismissed() {
        dismissDialog();
    }

    public void dismissDialog() {
        listener.onDismissed();
    }

    /**
     * Parses the stored configuration JSON on every call. If any level of the response is missing,
     * it falls back to an empty ConfigDetails. A blank or missing message returns an empty string
     * rather than null.
     */
    public String getCancelOrderConfirmMessage() {
        ConfigurationResponse configResponse = new Gson().fromJson(
                basePreference.getConfiguration(), ConfigurationResponse.class);
        ConfigDetails configDetails = configResponse != null && configResponse.getResult() != null &&
                configResponse.getResult().getConfigDetails() != null
                ?  configResponse.getResult().getConfigDetails()
                :  new ConfigDetails();

        return (configDetails != null && !TextUtils.isEmpty(configDetails.getCancelOrderConfirmMsg()))
                ? configDetails.getCancelOrderConfirmMsg() : "";

    }
}
