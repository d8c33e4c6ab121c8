/*
 * Reply to a product review submission: Gson puts the outcome into status, any success payload
 * into reviewResult and any failure details into reason, each left null when its key is absent.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SubmitProductReviewResponse implements Serializable {

    @SerializedName(value = "result")
    private SubmitProductReviewResult reviewResult;

    /**
     * Java serialization of this object requires the failure model, like
     * SubmitProductReviewResult, to be Serializable as well.
     */
    @SerializedName(value = "reason")
    private MstarBasicResponseFailureReasonTemplateModel reason;

    @SerializedName(value = "status")
    private String status;

    public SubmitProductReviewResponse() {
    }

    public MstarBasicResponseFailureReasonTemplateModel getReason() {
        return reason;
    }

    public SubmitProductReviewResult getReviewResult() {
        return reviewResult;
    }

    public String getStatus() {
        return status;
    }

    public void setReason(MstarBasicResponseFailureReasonTemplateModel reason) {
        this.reason = reason;
    }

    public void setReviewResult(SubmitProductReviewResult reviewResult) {
        this.reviewResult = reviewResult;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
