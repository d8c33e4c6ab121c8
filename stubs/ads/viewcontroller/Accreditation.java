// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the ad injection type code the SDK sends with its error reports; none is set here.
package ads.viewcontroller;

public final class Accreditation {
    private Accreditation() {
    }

    public static String getCode() {
        return null;
    }
}
