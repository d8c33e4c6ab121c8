// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the SDK's request sender (tracking, error and cohort URLs). There is no ad server here and no
// request leaves the device: each request is answered as failed (handleResult with code -1) on the
// main thread, as the SDK answers a request that could not be made.
package app.ads.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class AdRenderer {

    /** The code given to a request that could not be made. */
    public static final int NOT_SENT = -1;

    private final Context context;
    private boolean destroyed;

    public AdRenderer(Context context) {
        this.context = context;
    }

    public void makeRequest(int method, String url, String body, Map<String, String> headers, int timeoutSeconds,
                            final AdResponseCallback callback, Boolean gdpr) {
        if (callback == null || destroyed) {
            return;
        }
        final String why = "Request not sent (no ad server): " + url;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    callback.handleResult(NOT_SENT, why);
                }
            }
        });
    }

    /** Drops the answers of requests still pending. */
    public void onDestroy() {
        destroyed = true;
    }
}
