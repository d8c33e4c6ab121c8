// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// its drawable resource table, as the x-ray ad cards read it; the drawables are the app's
// (res/drawable/xray_cta_button*.xml, placeholder.xml).
package resources;

import com.caldebex.netmeds.R;

public final class Drawables {
    public static int xray_cta_button = R.drawable.xray_cta_button;
    public static int xray_cta_button_focused = R.drawable.xray_cta_button_focused;
    public static int placeholder = R.drawable.placeholder;

    private Drawables() {
    }
}
