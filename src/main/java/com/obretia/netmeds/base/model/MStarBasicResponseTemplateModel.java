/*
 * Binds a common response envelope from JSON through Gson: a message, a status, a failure reason
 * and a structured result object. The accessors pass values through unchanged.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MStarBasicResponseTemplateModel {

    /**
     * Gson can create the instance through this no-argument constructor before it fills the fields
     * from JSON. Any key missing from the JSON leaves its field null, because none of these fields
     * has an initializer.
     */
    public MStarBasicResponseTemplateModel() {

    }

    @SerializedName("message")
    private String message;

    @SerializedName("reason")
    private MstarBasicResponseFailureReasonTemplateModel reason;

    @SerializedName("result")
    private MstarBasicResponseResultTemplateModel result;

    @SerializedName("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public MstarBasicResponseFailureReasonTemplateModel getReason() {
        return reason;
    }

    public MstarBasicResponseResultTemplateModel getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReason(MstarBasicResponseFailureReasonTemplateModel reason) {
        this.reason = reason;
    }

    public void setResult(MstarBasicResponseResultTemplateModel result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
