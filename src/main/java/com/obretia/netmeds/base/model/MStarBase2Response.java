/*
 * Holds a status string, a failure reason object and a result bound as a plain string, all mapped
 * from JSON keys by Gson and exposed through plain accessors.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MStarBase2Response {

    @SerializedName("reason")
    private MstarBasicResponseFailureReasonTemplateModel reason;
    /**
     * Unlike the result in MStarBasicResponseTemplateModel, this one is a String, so the JSON
     * value under result must be a scalar rather than an object.
     */
    @SerializedName("result")
    private String result;
    @SerializedName("status")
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
