// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the ad listener the app extends, under the names the app overrides: d(adData, isLoading) when
// native ad data is ready, c(view, isLoading, isFailed), e(view, error) when the ad failed, and
// g, k, n for the view's other events. Each does nothing unless overridden.
package gn;

import com.galsavik.jioads.adinterfaces.JioAdView;

public abstract class e_2 {

    public void d(c_2 adData, boolean isAdLoading) {
    }

    public void c(JioAdView view, boolean isAdLoading, boolean isAdFailed) {
    }

    public void e(JioAdView view, d_2 error) {
    }

    public void g(JioAdView view) {
    }

    public void k(JioAdView view) {
    }

    public void n(JioAdView view) {
    }
}
