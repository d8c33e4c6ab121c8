// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the activity that shows a native or HTML interstitial ad. No ad loads here, so the SDK never starts it; it keeps
// whether one is on screen, and closeAd finishes it.
package com.galsavik.jioads.interstitial;

import android.app.Activity;
import android.os.Bundle;

public class JioInterstitalAdActivity extends Activity {

    private static boolean adShowing;

    public static boolean isAdShowing() {
        return adShowing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adShowing = true;
    }

    @Override
    protected void onDestroy() {
        adShowing = false;
        super.onDestroy();
    }

    public void closeAd() {
        finish();
    }

    /** The ad's card reports its rendering and skip countdown; the activity has nothing to update. */
    public void onAdRendered() {
    }

    public void onAdRenderFailed() {
        finish();
    }

    public void onSkipCountdownStarted() {
    }

    public void onSkipCountdownFinished() {
    }
}
