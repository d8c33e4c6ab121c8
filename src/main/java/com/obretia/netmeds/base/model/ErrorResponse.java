package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error detail of a delivery estimate.
 */
public class ErrorResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
