// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the handler of an ad click: it opens the first of the ad's URLs that the device can open
// (deep link, then click URL, then fallback), then tells the callback the click was handled.
package lorveno;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galsavik.jioads.adinterfaces.JioAdView;
import com.galsavik.jioads.util.Utility;

import session.AdSession;

public class ClickHandler {

    public interface ClickCallback {
        void onClickHandled();
    }

    private final Context context;
    private final String[] urls;
    private final ClickCallback callback;

    public ClickHandler(Context context, JioAdView adView, AdSession session, String deepLinkUrl, String clickUrl,
                        String fallbackUrl, String ctaUrl, String size, int clickSource, boolean isVideo,
                        ClickCallback callback, String sessionId, String trackingData) {
        this.context = context;
        this.urls = new String[] {deepLinkUrl, clickUrl, fallbackUrl};
        this.callback = callback;
    }

    public void handleClick() {
        for (String url : urls) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Utility.canHandleIntent(context, intent)) {
                context.startActivity(intent);
                break;
            }
        }
        if (callback != null) {
            callback.onClickHandled();
        }
    }
}
