/*
 * Top-level reply for linked payment methods: a status string plus the object under "result",
 * which Gson binds to linkedPaymentResult and leaves null when the key is missing.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MStarLinkedPaymentResponse {
    @SerializedName("result")
    private MStarLinkedPaymentResult linkedPaymentResult;
    @SerializedName("status")
    private String status;

    public MStarLinkedPaymentResult getLinkedPaymentResult() {
        return linkedPaymentResult;
    }

    public String getStatus() {
        return status;
    }

    public void setLinkedPaymentResult(MStarLinkedPaymentResult linkedPaymentResult) {
        this.linkedPaymentResult = linkedPaymentResult;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
