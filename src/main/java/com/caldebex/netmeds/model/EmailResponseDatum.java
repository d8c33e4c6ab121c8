/*
 * One entry of the ResponseData list in EmailCheckResponse, holding a customerStatus flag and a
 * message. customerStatus is a boxed Boolean, so an absent key gives null rather than false.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class EmailResponseDatum {

    @SerializedName("customerStatus")
    private Boolean customerStatus;

    @SerializedName("message")
    private String message;

    // region Getter
    public Boolean getCustomerStatus() {
        return customerStatus;
    }

    public String getMessage() {
        return message;
    }

    // endregion
    // region Setter
    public void setCustomerStatus(Boolean customerStatus) {
        this.customerStatus = customerStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    // endregion
}
