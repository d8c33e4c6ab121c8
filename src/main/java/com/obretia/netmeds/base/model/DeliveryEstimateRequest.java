/*
 * Gson request body for a delivery estimate: a pincode, the line items sent under the key lstdrug,
 * and two optional Boolean switches.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DeliveryEstimateRequest {

    @SerializedName("pincode")
    private String pincode;

    /**
     * Starts null; with Gson's default settings the lstdrug key is then absent from the body until
     * a list is set.
     */
    @SerializedName("lstdrug")
    private List<DeliveryEstimateLineItem> lstdrug = null;

    /**
     * Both switches are boxed, so leaving them unset keeps them null. With Gson's default settings
     * null fields are left out of the JSON entirely rather than sent as false.
     */
    @SerializedName("calling_to_route")
    private Boolean callingToRoute;

    @SerializedName("do_not_split")
    private Boolean doNotSplit;

    public Boolean getCallingToRoute() {
        return this.callingToRoute;
    }

    public Boolean getDoNotSplit() {
        return this.doNotSplit;
    }

    public List<DeliveryEstimateLineItem> getLstdrug() {
        return this.lstdrug;
    }

    public String getPincode() {
        return this.pincode;
    }

    public void setCallingToRoute(Boolean callingToRoute) {
        this.callingToRoute = callingToRoute;
    }

    public void setDoNotSplit(Boolean doNotSplit) {
        this.doNotSplit = doNotSplit;
    }

    public void setLstdrug(List<DeliveryEstimateLineItem> lstdrug) {
        this.lstdrug = lstdrug;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
