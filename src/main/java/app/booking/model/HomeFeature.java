/*
 * Holds three text values from the JSON keys lab_certification, discount and others. The class
 * declares no getters, so the values are read only by equals, hashCode and toString.
 * HomeBannerResult embeds one instance of it.
 */
package app.booking.model;

import java.util.Objects;

public final class HomeFeature {
    @com.google.gson.annotations.SerializedName("lab_certification")
    private String labCertification;
    @com.google.gson.annotations.SerializedName("discount")
    private  String discount;

    @com.google.gson.annotations.SerializedName("others")
    private  String others;



    /**
     * The three strings are compared null-safely in declaration order, and the first mismatch
     * returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HomeFeature)) {
                return false;
            }

            HomeFeature feature = (HomeFeature)other;
            if (!Objects.equals(this.labCertification, feature.labCertification)) {
                return false;
            }

            if (!Objects.equals(this.discount, feature.discount)) {
                return false;
            }

            if (!Objects.equals(this.others, feature.others)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Combines the three string hashes with multiplier 31. Every field is dereferenced, so all
     * three must be non-null when this runs.
     */
    public int hashCode() {
        return (this.labCertification.hashCode() * 31 + this.discount.hashCode()) * 31 + this.others.hashCode();
    }

    public  String toString() {
        String labCertification = this.labCertification;
        String discount = this.discount;
        String others = this.others;
        return "HomeFeature(labCertification=" + labCertification + ", discount=" + discount + ", others=" + others + ")";
    }
}
