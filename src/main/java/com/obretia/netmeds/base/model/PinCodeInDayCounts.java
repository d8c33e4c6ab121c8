/*
 * Gson model for the same on_or_after and on_or_before keys as PinCodeInDates, held here as boxed
 * Integers.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PinCodeInDayCounts {

    /**
     * Boxed, so a missing key gives null, and unboxing null throws NullPointerException.
     */
    @SerializedName("on_or_after")
    private Integer onOrAfter;
    @SerializedName("on_or_before")
    private Integer onOrBefore;

    public Integer getOnOrAfter() {
        return onOrAfter;
    }

    public Integer getOnOrBefore() {
        return onOrBefore;
    }

    public void setOnOrAfter(Integer onOrAfter) {
        this.onOrAfter = onOrAfter;
    }

    public void setOnOrBefore(Integer onOrBefore) {
        this.onOrBefore = onOrBefore;
    }

}
