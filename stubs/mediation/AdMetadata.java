// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the data a mediation partner gives for its ad; the SDK only carries it along.
package mediation;

public class AdMetadata {
}
