/*
 * Top-level reply for store lookups: a message, a status and a failure reason beside a result
 * object that holds the store list, plus a total count.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MstarBasicResponseTemplateModelForStore {
    @SerializedName("message")
    private String message;

    @SerializedName("reason")
    private MstarBasicResponseFailureReasonTemplateModel reason;

    /**
     * Null when the reply has no result key; when the key is present, the list inside defaults to
     * empty, so a missing list key gives an empty list rather than null.
     */
    @SerializedName("result")
    private MstarBasicResponseResultTemplateModelForStore result;

    @SerializedName("status")
    private String status;

    /**
     * A primitive int, so a missing totalCount key reads as 0.
     */
    @SerializedName("totalCount")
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
