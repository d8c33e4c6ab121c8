/*
 * The result is typed Object, so Gson fills it with a generic map, list or primitive matching
 * whatever the JSON holds.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a product request.
 */
public class MstarRequestPopupResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("result")
    private Object result;

    public String getStatus() {
        return status;
    }

    public Object getResult() {
        return result;
    }
}
