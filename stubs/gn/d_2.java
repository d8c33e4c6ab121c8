// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// why an ad failed: a code and a description.
package gn;

public class d_2 {

    /** No ad was available for the ad spot. */
    public static final int NO_FILL = 204;

    private final int errorCode;
    private final String errorDescription;

    public d_2(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return "JioAdError(" + errorCode + ", " + errorDescription + ")";
    }
}
