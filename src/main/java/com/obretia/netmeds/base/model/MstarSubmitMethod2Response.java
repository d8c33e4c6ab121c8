/*
 * Wraps a response as a status string, a result of type MstarSubmitMethod2 and a failure-reason
 * model, each read from its own JSON key.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MstarSubmitMethod2Response {

    /**
     * Nothing here links status to which of reason and result is set; a key absent from the JSON
     * leaves that field null.
     */
    @SerializedName("reason")
    private MstarBasicResponseFailureReasonTemplateModel reason;

    @SerializedName("result")
    private MstarSubmitMethod2 result;

    @SerializedName("status")
    private String status;

    public MstarBasicResponseFailureReasonTemplateModel getReason() {
        return reason;
    }

    public MstarSubmitMethod2 getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setReason(MstarBasicResponseFailureReasonTemplateModel reason) {
        this.reason = reason;
    }

    public void setResult(MstarSubmitMethod2 result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
