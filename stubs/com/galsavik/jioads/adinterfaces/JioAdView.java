// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the view an ad is loaded into, under the names the app calls: w2() loads the ad. There is no ad
// server here, so every load fails: the listener's e(view, error) is called on the main thread,
// as the SDK reports a failed load.
package com.galsavik.jioads.adinterfaces;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class JioAdView extends FrameLayout {

    /** The ad type. */
    public enum a_2 {
        CUSTOM_NATIVE,
        DYNAMIC_DISPLAY,
        INTERSTITIAL,
        INSTREAM_VIDEO,
        INSTREAM_AUDIO,
        CONTENT_STREAM
    }

    private final String adSpotId;
    private final a_2 adType;
    private gn.e_2 adListener;
    private int customImageWidth;
    private int customImageHeight;
    private String pincode;

    public JioAdView(Context context, String adSpotId, a_2 adType) {
        super(context);
        this.adSpotId = adSpotId;
        this.adType = adType;
    }

    public void setAdListener(gn.e_2 listener) {
        this.adListener = listener;
    }

    public void setCustomImageSize(int width, int height) {
        this.customImageWidth = width;
        this.customImageHeight = height;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void w2() {
        final gn.e_2 listener = adListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.e(JioAdView.this, new gn.d_2(gn.d_2.NO_FILL,
                        "No ad for ad spot " + adSpotId + ": no ad server is reachable"));
            }
        });
    }
}
