package com.obretia.netmeds.base.model;

import json.JsonKey;

/**
 * Store list response, with the locations held in the list inside result.
 */
public class MstarBasicResponseTemplateModelForStore {
    @JsonKey("message")
    private String message;

    @JsonKey("reason")
    private MstarBasicResponseFailureReasonTemplateModel reason;

    @JsonKey("result")
    private MstarBasicResponseResultTemplateModelForStore result;

    @JsonKey("status")
    private String status;

    /**
     * Primitive int, so it reads 0 when not set. It is a separate value from the size of the
     * result list.
     */
    @JsonKey("totalCount")
    private int totalCount;

    public String getMessage() {
        return message;
    }

    public MstarBasicResponseFailureReasonTemplateModel getReason() {
        return reason;
    }

    public MstarBasicResponseResultTemplateModelForStore getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReason(MstarBasicResponseFailureReasonTemplateModel reason) {
        this.reason = reason;
    }

    public void setResult(MstarBasicResponseResultTemplateModelForStore result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
