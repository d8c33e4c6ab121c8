/*
 * Wraps a balance lookup reply: a status string, a failure reason and a MahaCbResult, each bound
 * from its key and each null when that key is absent. Nothing in the class links status to whether
 * reason or result is set.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MahaCbWalletResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("reason")
    private MstarBasicResponseFailureReasonTemplateModel reason;
    @SerializedName("result")
    private MahaCbResult result;


    public MstarBasicResponseFailureReasonTemplateModel getReason() {
        return reason;
    }

    public MahaCbResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setReason(MstarBasicResponseFailureReasonTemplateModel reason) {
        this.reason = reason;
    }

    public void setResult(MahaCbResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
