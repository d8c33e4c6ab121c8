/*
 * Holds one-time and unlimited plan prices and percentages as Strings, plus a coupon-update flag.
 * It is Java-serializable as a whole.
 */
package app.consultation;

import java.io.Serializable;

public class CouponPricing implements Serializable {

    private String oneTimePercentageValue;
    private String unlimitedPercentageValue;
    private String oneTimeStrikeOutPrice ;
    private String oneTimeActualPrice;
    private String unlimitedStrikeOutPrice ;
    private String unlimitedActualPrice;

    private boolean isCouponUpdate;
}
