/*
 * Read-only texts that Gson fills from the "header" and "description" keys; either one is null
 * when its key is missing.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Texts of the delivery date step.
 */
public class DeliveryDateDetails {
    @SerializedName("header")
    private String header;
    @SerializedName("description")
    private String description;

    public String getHeader() {
        return header;
    }

    public String getDescription() {
        return description;
    }
}
