// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the loader of the SDK's scripts, which it downloads from its server and caches. There is no
// ad server here, so no script is ever downloaded: the callback gets an empty script at once,
// and callers fall back to their bundled copy.
package lorveno;

import android.content.Context;

import config2.WebViewTargetingHandler;

public final class AssetScriptLoader {
    private AssetScriptLoader() {
    }

    public static void loadScript(Context context, String name, WebViewTargetingHandler.JsScriptCallback callback) {
        if (callback != null) {
            callback.onScriptLoaded("");
        }
    }
}
