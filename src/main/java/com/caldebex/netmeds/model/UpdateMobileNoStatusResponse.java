/*
 * Receives a JSON reply with a boolean customerStatus and a text message, which Gson reads through
 * the @SerializedName keys.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class UpdateMobileNoStatusResponse {

    /**
     * This is a primitive, so a reply that omits customerStatus reads as false rather than null.
     */
    @SerializedName(value = "customerStatus")
    private boolean customerStatus;

    @SerializedName(value = "message")
    private String message;

    public String getMessage() {
        return message;
    }

    public boolean isCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(boolean customerStatus) {
        this.customerStatus = customerStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
