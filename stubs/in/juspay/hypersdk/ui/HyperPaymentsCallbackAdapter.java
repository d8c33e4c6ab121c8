// Stand-in for Juspay HyperServices (in.juspay:hypersdk, not served by any registry here): the
// callback the app extends; onEvent gets each event the SDK sends.
package in.juspay.hypersdk.ui;

import in.juspay.hypersdk.data.JuspayResponseHandler;

import org.json.JSONObject;

public abstract class HyperPaymentsCallbackAdapter {
    public abstract void onEvent(JSONObject data, JuspayResponseHandler handler);
}
