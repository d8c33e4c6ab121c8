/*
 * Gson fills date and message from the JSON keys of the same names; either stays null when its key
 * is absent.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

/**
 * Delivery promise of an order.
 */
public class BoomrangResult {
    @SerializedName("date")
    private String date;
    @SerializedName("message")
    private String message;

    public String getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }
}
