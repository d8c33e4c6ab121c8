package com.obretia.netmeds.base.model;

import json.JsonKey;

/**
 * This is the response for digitized prescriptions. The status comes as a String, not a Boolean.
 */
public class DigitizedRxResponse {

    @JsonKey("status")
    private String status;

    @JsonKey("result")
    private DigitizedRxResult result;

    /**
     * This carries the failure reason. Expect it null on a response where reason is not sent.
     */
    @JsonKey("reason")
    private MstarBasicResponseFailureReasonTemplateModel reason;

    public MstarBasicResponseFailureReasonTemplateModel getReason() {
        return this.reason;
    }

    public DigitizedRxResult getResult() {
        return this.result;
    }

    public String getStatus() {
        return this.status;
    }

    public void setReason(MstarBasicResponseFailureReasonTemplateModel reason) {
        this.reason = reason;
    }

    public void setResult(DigitizedRxResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
