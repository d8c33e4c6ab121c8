/*
 * Wraps a past prescription reply as a status string and a GetPastPrescriptionResult. result is
 * null when its key is absent, so callers check it before reading the lists or counts.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class GetPastPrescriptionResponse {

    @SerializedName("result")
    private GetPastPrescriptionResult result;
    @SerializedName("status")
    private String status;

    public GetPastPrescriptionResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(GetPastPrescriptionResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
