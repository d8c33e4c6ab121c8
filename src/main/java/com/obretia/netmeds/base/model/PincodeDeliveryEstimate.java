/*
 * Delivery estimate for a pin code, parsed from JSON: plain strings plus three nested objects for
 * formatted text, dates and day counts. Gson fills each field from its key. Every field is a
 * reference type, so a key missing from the response leaves null, and callers should check for
 * that before calling into the nested objects.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PincodeDeliveryEstimate {

    /**
     * With no SerializedName, this field is filled from the key pincode under Gson's default
     * naming.
     */
    private String pincode;

    @SerializedName("exp_del")
    private String expDel;

    @SerializedName("formatted")
    private PinCodeFormatted formatted;

    @SerializedName("in_dates")
    private PinCodeInDates inDates;

    @SerializedName("in_day_counts")
    private PinCodeInDayCounts inDayCounts;

    @SerializedName("is_hyperlocal")
    private Boolean is_hyperlocal;

    public String getExpDel() {
        return expDel;
    }

    public PinCodeFormatted getFormatted() {
        return formatted;
    }

    public PinCodeInDates getInDates() {
        return inDates;
    }

    public PinCodeInDayCounts getInDayCounts() {
        return inDayCounts;
    }

    public Boolean getIs_hyperlocal() {
        return is_hyperlocal;
    }

    public String getPincode() {
        return pincode;
    }

    public void setExpDel(String expDel) {
        this.expDel = expDel;
    }

    public void setFormatted(PinCodeFormatted formatted) {
        this.formatted = formatted;
    }

    public void setInDates(PinCodeInDates inDates) {
        this.inDates = inDates;
    }

    public void setInDayCounts(PinCodeInDayCounts inDayCounts) {
        this.inDayCounts = inDayCounts;
    }

    public void setIs_hyperlocal(Boolean is_hyperlocal) {
        this.is_hyperlocal = is_hyperlocal;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
