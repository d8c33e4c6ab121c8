/*
 * Gson envelope for a digitized-prescription reply: a status string, the DigitizedRxResult payload
 * and a failure reason object.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class DigitizedRxResponse {

    /**
     * Unlike DeliveryEstimateResponse, status here is a String, so callers compare text rather
     * than test a Boolean; result and reason may each be null when their keys are missing.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("result")
    private DigitizedRxResult result;

    @SerializedName("reason")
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
