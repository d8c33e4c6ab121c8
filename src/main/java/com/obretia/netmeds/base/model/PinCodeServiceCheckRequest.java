/*
 * Outgoing request body that carries a pin code and a lab id.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PinCodeServiceCheckRequest {
    @SerializedName("pincode")
    private String pinCode;

    /**
     * As a primitive, labId is sent as 0 if setLabId is never called.
     */
    @SerializedName("labId")
    private int labId;


    public void setLabId(int labId) {
        this.labId = labId;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
