/*
 * Wraps a raw Gson JsonObject sent under split_info, so its contents go out exactly as the caller
 * built them, with no typed checks.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

public class GenerateOrderIdRequest {

    @SerializedName("split_info")
    private JsonObject splitInfo;

    public JsonObject getSplitInfo() {
        return splitInfo;
    }

    public void setSplitInfo(JsonObject splitInfo) {
        this.splitInfo = splitInfo;
    }
}
