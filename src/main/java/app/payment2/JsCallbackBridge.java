/*
 * Relays messages from page JavaScript to a Callback: onSuccess passes its text to onSuccess2, and
 * onFailure passes its text to onFailure2. Only methods marked @JavascriptInterface can be called
 * from JavaScript, and WebView invokes them on a background thread, not the main one.
 */
package app.payment2;

import android.webkit.JavascriptInterface;

public final class JsCallbackBridge {
    private final Callback callBackInterface;

    public interface Callback {
        void onFailure2(String str);

        void onSuccess2(String str);
    }

    public JsCallbackBridge(Callback callback) {
        this.callBackInterface = callback;
    }

    @JavascriptInterface
    public final void onSuccess(String message) {
        this.callBackInterface.onSuccess2(message);
    }

    @JavascriptInterface
    public final void onFailure(String message) {
        this.callBackInterface.onFailure2(message);
    }
}
