// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the view an ad is loaded into, under the names the app calls: w2() loads the ad. There is no ad
// server here, so every load fails: the listener's e(view, error) is called on the main thread,
// as the SDK reports a failed load. The other members are the ones the SDK's own classes in the
// tree call: with no ad loaded they answer "nothing": no controller, no container, no sizes.
package com.galsavik.jioads.adinterfaces;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Map;

import ads.AdError;
import ads.viewcontroller.AdViewController;
import lorveno.DynamicAdSize;
import quaverio.CdnErrorInfo;
import quaverio.CdnErrorLogFilter;

public class JioAdView extends FrameLayout {

    /** The ad type. */
    public enum a_2 {
        CUSTOM_NATIVE,
        DYNAMIC_DISPLAY,
        INTERSTITIAL,
        INSTREAM_VIDEO,
        INSTREAM_AUDIO,
        CONTENT_STREAM,
        INFEED
    }

    /** The screen orientation an ad was requested in. */
    public enum e_2 {
        PORTRAIT,
        LANDSCAPE
    }

    /** The state of the view's ad. */
    public enum AdState {
        NOT_REQUESTED,
        REQUESTED,
        RECEIVED,
        PREPARED,
        STARTED,
        FAILED,
        DESTROYED
    }

    /** The SDK-wide flags, reached from Java as JioAdView.N2. */
    public static final class Companion {
        private Companion() {
        }

        /** Whether the user has given GDPR consent; none is recorded here. */
        public Boolean a() {
            return Boolean.FALSE;
        }
    }

    public static final Companion N2 = new Companion();

    /** The same flag as N2.a(), under the name Kotlin callers use. */
    public static Boolean cacheAdInBackground() {
        return N2.a();
    }

    private final String adSpotId;
    private final a_2 adType;
    private gn.e_2 adListener;
    private int customImageWidth;
    private int customImageHeight;
    private String pincode;
    private AdState adState = AdState.NOT_REQUESTED;
    private boolean adReady;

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

    public String getAdSpotId() {
        return adSpotId;
    }

    public a_2 getAdType() {
        return adType;
    }

    public AdState getAdState() {
        return adState;
    }

    public String getPackageName() {
        return getContext().getPackageName();
    }

    /** The publisher's metadata for ad requests; none is set here. */
    public Map<String, String> getMetaData() {
        return null;
    }

    /** The controller of the loaded ad; no ad is loaded here. */
    public AdViewController getAdViewController() {
        return null;
    }

    /** The publisher's own container for a custom native ad; none is set. */
    public ViewGroup getCustomNativeContainer() {
        return null;
    }

    public List<DynamicAdSize> getDynamicDisplayAdSizes() {
        return null;
    }

    /** The bitrate the publisher asked for, if any. */
    public Integer getVideoBitRate() {
        return null;
    }

    /** Seconds a video ad may take to prepare. */
    public int getMediaTimeout() {
        return 10;
    }

    /** The error log filter the SDK's config gives; no config is loaded here. */
    public CdnErrorLogFilter getCSLValue() {
        return null;
    }

    /** The GDPR consent flag, as N2.a(). */
    public Boolean o2() {
        return N2.a();
    }

    /** Whether the view is destroyed; it never is here before the app drops it. */
    public boolean c2() {
        return false;
    }

    public void setAdReady(boolean adReady) {
        this.adReady = adReady;
    }

    /** Shows a prepared ad; none is ever prepared here. */
    public void loadAd() {
    }

    public void setRefreshTimerOnRender() {
    }

    /** Records the view's visibility state for the viewability tracker; nothing is tracked here. */
    public void F2(int visibility, boolean force) {
    }

    /** A load failure found while rendering: the view's state becomes FAILED and the listener hears of it. */
    public void onAdFailedToLoad(AdError error, boolean isRefresh, CdnErrorInfo.ErrorSeverity severity,
                                 String a, String b, String c, String detail) {
        adState = AdState.FAILED;
        final gn.e_2 listener = adListener;
        if (listener != null) {
            listener.e(this, new gn.d_2(gn.d_2.NO_FILL, detail));
        }
    }

    /** The ad was clicked; no listener event for clicks is known here, so nothing is reported. */
    public void C1() {
    }

    /** The Open Measurement helper of the ad; the OM SDK is not part of this build. */
    public OmHelper getOmHelper() {
        return null;
    }

    /** Open Measurement: the helper and its session, which register the ad's view. */
    public interface OmHelper {
        OmSession getAdSession();
    }

    public interface OmSession {
        void registerAdView(android.view.View adView);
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
