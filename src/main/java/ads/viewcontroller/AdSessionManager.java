/*
 * Holds one shared set of references to the objects an ad playback uses: interstitial and VAST
 * controllers, in-stream video views, the ad view, its config, a loader session and a tracker.
 * Companion.getOrCreate builds the single manager lazily, callers fill and read its fields through
 * plain setters and getters, and Companion.reset nulls every field before dropping the manager so
 * the next getOrCreate starts empty. Nothing here loads, plays or tracks ads itself. Only
 * getOrCreate holds a lock, the Companion's monitor; reset and the static accessors take none.
 */
package ads.viewcontroller;

import ads.interstitial.InterstitialAdController;
import session.AdSession;
import ads.tracking.AdTracker;
import com.galsavik.jioads.adinterfaces.JioAdView;
import com.galsavik.jioads.instreamads.InstreamVideoView;
import com.galsavik.jioads.instreamads.ExoPlayerVideoView;

public final class AdSessionManager {
    /**
     * The only Companion object; all creation and teardown of the shared manager go through it.
     */
    public static final Companion Companion = new Companion();
    /**
     * Null until the first getOrCreate, and null again after each reset.
     */
    private static AdSessionManager instance;

    private InterstitialAdController adListener;
    private VastAdController adSession;
    private ExoPlayerVideoView inStreamAd;
    private InstreamVideoView inStreamAdHolder;
    private AdViewController adConfig;
    private AdSession adLoader;
    private AdTracker adTracker;
    private JioAdView adView;

    /**
     * Unlike getOrCreate this never creates a manager, so it returns null before first use or
     * after a reset.
     */
    public static final AdSessionManager getInstance() {
        return instance;
    }
    /**
     * Replaces the shared reference without clearing the fields of the manager it replaces.
     */
    public static final void setInstance(AdSessionManager adSessionManager) {
        instance = adSessionManager;
    }
    /**
     * Static form of getAdSession that reads the field of the manager passed in; a null manager
     * throws NullPointerException.
     */
    public static final VastAdController getAdSession(AdSessionManager adSessionManager) {
        return adSessionManager.adSession;
    }

    /**
     * Same effect as the instance method setAdSession, taking the target manager as an argument.
     */
    public static final void setAdSession(AdSessionManager adSessionManager, VastAdController adSessionInProgress) {
        adSessionManager.adSession = adSessionInProgress;
    }

    public final void setAdView(JioAdView adView2) {
        this.adView = adView2;
    }

    public final void setInStreamAdHolder(InstreamVideoView adIns) {
        this.inStreamAdHolder = adIns;
    }

    public final void setInStreamAd(ExoPlayerVideoView inStreamAd) {
        this.inStreamAd = inStreamAd;
    }

    public final void setAdLoader(AdSession adSessionLoader) {
        this.adLoader = adSessionLoader;
    }

    public final void setAdConfig(AdViewController adViewController) {
        this.adConfig = adViewController;
    }

    public final void setAdSession(VastAdController vastAdController) {

        this.adSession = vastAdController;
    }

    public final void setAdTracker(AdTracker adTracker) {
        this.adTracker = adTracker;
    }

    public final void setAdListener(InterstitialAdController adController) {
        this.adListener = adController;
    }

    public final JioAdView getAdView() {
        return adView;
    }
    public final AdViewController getAdConfig() {
        return adConfig;
    }
    public final AdSession getAdLoader() {
        return adLoader;
    }

    public final InterstitialAdController getAdListener() {
        return adListener;
    }
    public final VastAdController getAdSession() {
        return adSession;
    }

    public final ExoPlayerVideoView getInStreamAd() {
        return inStreamAd;
    }
    public final AdTracker getAdTracker() {
        return adTracker;
    }
    public final InstreamVideoView getInStreamAdHolder() {
        return inStreamAdHolder;
    }
    /**
     * Private, so Companion.getOrCreate is the only way to obtain a manager; every field starts
     * null.
     */
    private AdSessionManager() {

    }
    public static final class Companion {
        private Companion() {
        }

        /**
         * Synchronized on the Companion so two threads calling at once see one check-then-create
         * and get the same manager.
         */
        public final synchronized AdSessionManager getOrCreate() {
            if (AdSessionManager.getInstance() == null) {
                AdSessionManager.setInstance(new AdSessionManager());
            }
            return AdSessionManager.getInstance();
        }

        // Clears every held reference, then drops the shared instance.
        public final void reset() {

            // With no manager present, reset does nothing.
            if (AdSessionManager.getInstance() != null) {
                AdSessionManager manager = AdSessionManager.getInstance();

                // Each null check only skips a write that would already leave the field null; the
                // outcome matches clearing unconditionally.
                if (AdSessionManager.getAdSession(manager) != null) {
                    AdSessionManager.setAdSession(manager, null);
                }

                if (manager.getAdConfig() != null) {
                    manager.setAdConfig(null);
                }

                if (manager.getAdLoader() != null) {
                    manager.setAdLoader(null);
                }

                if (manager.getAdView() != null) {
                    manager.setAdView(null);
                }

                if (manager.getAdListener() != null) {
                    manager.setAdListener(null);
                }

                if (manager.getInStreamAd() != null) {
                    manager.setInStreamAd(null);
                }

                if (manager.getInStreamAdHolder() != null) {
                    manager.setInStreamAdHolder(null);
                }

                if (manager.getAdTracker() != null) {
                    manager.setAdTracker(null);
                }

                // Done last, after the fields are cleared, so any caller still holding this
                // manager sees only nulls, while getInstance returns null and getOrCreate builds a
                // fresh one.
                AdSessionManager.setInstance(null);
            }
        }
    }
}
