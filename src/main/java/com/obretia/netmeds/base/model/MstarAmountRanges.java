/*
 * Carries MRP and discount bounds that Gson reads from JSON as BigDecimal, so the amounts keep
 * their exact decimal digits.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class MstarAmountRanges {

    @SerializedName("min_mrp")
    private BigDecimal minMrp;

    @SerializedName("max_mrp")
    private BigDecimal maxMrp;

    @SerializedName("max_disc_pct")
    private BigDecimal maxDisc;

    @SerializedName("min_disc_pct")
    private BigDecimal minDisc;

    /**
     * Gson creates the object through this no-arg constructor, so any of the four keys missing
     * from the JSON keeps BigDecimal.ZERO instead of null, and a new instance likewise starts with
     * every bound at zero.
     */
    public MstarAmountRanges() {
        this.minMrp = BigDecimal.ZERO;
        this.maxMrp = BigDecimal.ZERO;
        this.maxDisc = BigDecimal.ZERO;
        this.minDisc = BigDecimal.ZERO;
    }

    public BigDecimal getMaxDisc() {
        return maxDisc;
    }

    public BigDecimal getMaxMrp() {
        return maxMrp;
    }

    public BigDecimal getMinDisc() {
        return minDisc;
    }

    public BigDecimal getMinMrp() {
        return minMrp;
    }

    public void setMaxDisc(BigDecimal maxDisc) {
        this.maxDisc = maxDisc;
    }

    public void setMaxMrp(BigDecimal maxMrp) {
        this.maxMrp = maxMrp;
    }

    public void setMinDisc(BigDecimal minDisc) {
        this.minDisc = minDisc;
    }

    public void setMinMrp(BigDecimal minMrp) {
        this.minMrp = minMrp;
    }
}
