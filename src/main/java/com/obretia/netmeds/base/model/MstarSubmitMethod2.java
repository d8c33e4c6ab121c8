/*
 * Read-only answer parsed by Gson; display_status keeps the JSON's snake_case key in both its
 * field name and getter.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to submitting a prescription order.
 */
public class MstarSubmitMethod2 {
    @SerializedName("display_status")
    private String display_status;
    @SerializedName("message")
    private String message;

    public String getDisplay_status() {
        return display_status;
    }

    public String getMessage() {
        return message;
    }
}
