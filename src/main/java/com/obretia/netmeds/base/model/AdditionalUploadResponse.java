/*
 * Holds a reply that Gson fills from JSON. The reply has a status string and a map whose string
 * keys each lead to one MstarPrescriptionDetails record.
 */
package com.obretia.netmeds.base.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class AdditionalUploadResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("result")
    private Map<String, MstarPrescriptionDetails> result;

    public Map<String, MstarPrescriptionDetails> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(Map<String, MstarPrescriptionDetails> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
