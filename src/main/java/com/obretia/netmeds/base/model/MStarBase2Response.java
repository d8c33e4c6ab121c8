package com.obretia.netmeds.base.model;

import serialization.JsonKey;

/**
 * Response envelope whose result is a plain String. MStarBasicResponseTemplateModel carries a
 * structured result model instead, and both put failure details in reason.
 */
public class MStarBase2Response {

    @JsonKey("reason")
    private MstarBasicResponseFailureReasonTemplateModel reason;
    @JsonKey("result")
    private String result;
    @JsonKey("status")
    private String status;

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
