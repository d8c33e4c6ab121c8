/*
 * Holds the data for a home screen: a list of banners, a feature block and a first-order flag.
 * Getters exist for the banners and the flag. The feature block has no getter and is reached only
 * through equals, hashCode and toString.
 */
package app.booking.model;

import java.util.List;
import java.util.Objects;

public final class HomeBannerResult {
    @com.google.gson.annotations.SerializedName("homeBanners")
    private List<HomeBanner> homeBanners;
    @com.google.gson.annotations.SerializedName("feature")
    private HomeFeature feature;
    /**
     * This field is a primitive boolean, so a JSON payload without "isFirstOrder" leaves it false
     * rather than null.
     */
    @com.google.gson.annotations.SerializedName("isFirstOrder")
    private boolean isFirstOrder;

    public final List<HomeBanner> getHomeBanners() {
        return this.homeBanners;
    }

    public final boolean isFirstOrder() {
        return this.isFirstOrder;
    }

    /**
     * Banner list comparison is element by element and order-sensitive. The flag is compared last
     * with !=.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HomeBannerResult)) {
                return false;
            }

            HomeBannerResult result = (HomeBannerResult)other;
            if (!Objects.equals(this.homeBanners, result.homeBanners)) {
                return false;
            }

            if (!Objects.equals(this.feature, result.feature)) {
                return false;
            }

            if (this.isFirstOrder != result.isFirstOrder) {
                return false;
            }
        }

        return true;
    }

    /**
     * homeBanners and feature are dereferenced directly, so both must be non-null. The flag adds 1
     * for true or 0 for false instead of Boolean.hashCode's 1231 or 1237. For example, banner hash
     * B, feature hash F and a true flag give (B*31+F)*31+1.
     */
    public int hashCode() {
        int result = (this.homeBanners.hashCode() * 31 + this.feature.hashCode());
        return result * 31 + (this.isFirstOrder ? 1 : 0);
    }

    public  String toString() {
        List homeBanners = this.homeBanners;
        HomeFeature feature = this.feature;
        boolean isFirstOrder = this.isFirstOrder;
        return "HomeBannerResult(homeBanners=" + homeBanners + ", feature=" + feature + ", isFirstOrder=" + isFirstOrder + ")";
    }

}
