// Stand-in for Juspay HyperServices (in.juspay:hypersdk, not served by any registry here): the
// handle passed with each event, through which the app may answer the SDK.
package in.juspay.hypersdk.data;

public interface JuspayResponseHandler {
    void onResponse(String response);

    void onError(String error);
}
