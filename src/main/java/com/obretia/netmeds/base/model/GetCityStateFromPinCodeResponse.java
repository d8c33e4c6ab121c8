/*
 * Wraps a pin code lookup reply: a status string, an optional reason, and a result object with
 * district, state and service flags. result stays null when its key is absent, so callers must
 * check it before use.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class GetCityStateFromPinCodeResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("result")
    private GetCityStateFromPinCodeResult result;
    @SerializedName("reason")
    private String reason;

    public String getReason() {
        return reason;
    }

    public GetCityStateFromPinCodeResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(GetCityStateFromPinCodeResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
