/*
 * Gson fills the status from the "status" key; nothing in the class sets it.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to an order cancellation.
 */
public class CancelOrderResponseModel {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
