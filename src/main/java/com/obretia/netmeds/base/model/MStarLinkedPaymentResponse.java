package com.obretia.netmeds.base.model;

import km.JsonKey;

/**
 * The field is named linkedPaymentResult but is tagged with the key "result". Both the result and
 * status stay null until set.
 */
public class MStarLinkedPaymentResponse {
    @JsonKey("result")
    private MStarLinkedPaymentResult linkedPaymentResult;
    @JsonKey("status")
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
