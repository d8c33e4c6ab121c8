// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the user id the SDK sends with its requests; none is known here.
package controller;

public final class UserIdentity {
    private UserIdentity() {
    }

    public static String getUid() {
        return null;
    }
}
