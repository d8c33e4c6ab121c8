/*
 * Status block parsed by Gson, carrying a message, a status string and a numeric code.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Status block of a service answer.
 */
public class ServiceStatus {
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;
    /**
     * Boxed Integer, so a missing statusCode stays null rather than 0 and callers must check it
     * before unboxing.
     */
    @SerializedName("statusCode")
    private Integer statusCode;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }
}
