// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the callback of a targeting check run in the targeting script: its result, or a failure.
package callback;

public interface JsResultCallback {
    void onSuccess(Object response);

    void onFailure(Object error);
}
