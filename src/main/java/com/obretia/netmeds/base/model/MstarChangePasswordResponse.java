package com.obretia.netmeds.base.model;

import json.JsonKey;

/**
 * Response to a password change: a status, a failure reason and a plain String result.
 */
public class MstarChangePasswordResponse {

    @JsonKey("status")
    private String status;

    /**
     * Uses the same failure reason model as the other response types.
     */
    @JsonKey("reason")
    private MstarBasicResponseFailureReasonTemplateModel reason;

    @JsonKey("result")
    private String result;

    public MstarBasicResponseFailureReasonTemplateModel getReason() {
        return reason;
    }

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setReason(MstarBasicResponseFailureReasonTemplateModel reason) {
        this.reason = reason;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
