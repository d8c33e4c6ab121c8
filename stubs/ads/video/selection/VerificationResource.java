// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// an ad verification script of a creative.
package ads.video.selection;

public class VerificationResource {
}
