// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the callback an ad session gives its result to.
package adsession;

public interface AdCallback {
    void onResult(Object result);
}
