package com.obretia.netmeds.base.model;

import km.JsonKey;

/**
 * Status, reason and result are all null until set. Nothing here requires exactly one of reason or
 * result.
 */
public class MahaCbWalletResponse {

    @JsonKey("status")
    private String status;
    @JsonKey("reason")
    private MstarBasicResponseFailureReasonTemplateModel reason;
    @JsonKey("result")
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
