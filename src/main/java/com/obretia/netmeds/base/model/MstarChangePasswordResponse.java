/*
 * Reads a reply made of a status string, a failure reason object of the shared
 * MstarBasicResponseFailureReasonTemplateModel type, and a result held as plain text.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MstarChangePasswordResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("reason")
    private MstarBasicResponseFailureReasonTemplateModel reason;

    /**
     * Gson reads this key only as a string or primitive, so a JSON object or array under result
     * fails the parse.
     */
    @SerializedName("result")
    private String result;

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
