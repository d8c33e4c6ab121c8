/*
 * Gson model for a pair of bounds under the keys on_or_after and on_or_before, both kept as
 * unparsed strings; PinCodeInDayCounts reads the same keys as integers.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PinCodeInDates {

    @SerializedName("on_or_after")
    private String onOrAfter;
    @SerializedName("on_or_before")
    private String onOrBefore;

    public String getOnOrAfter() {
        return onOrAfter;
    }

    public String getOnOrBefore() {
        return onOrBefore;
    }

    public void setOnOrAfter(String onOrAfter) {
        this.onOrAfter = onOrAfter;
    }

    public void setOnOrBefore(String onOrBefore) {
        this.onOrBefore = onOrBefore;
    }

}
