/*
 * Gson model for a cold storage reply: the result key fills a nested ColdStorageResult with the
 * delivery flags, and status stays raw text, null when the key is absent.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class ColdStorageResponse {

    @SerializedName("result")
    private ColdStorageResult result;

    @SerializedName("status")
    private String status;

    public ColdStorageResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(ColdStorageResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
