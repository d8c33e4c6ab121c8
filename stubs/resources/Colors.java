// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// its color resource table, as the x-ray ad cards read it; the resources are the app's
// (res/values/colors.xml; exo_white is ExoPlayer UI's).
package resources;

import com.caldebex.netmeds.R;

public final class Colors {
    public static int jio_xray_cta_color = R.color.jio_xray_cta_color;
    public static int exo_white = R.color.exo_white;

    private Colors() {
    }
}
