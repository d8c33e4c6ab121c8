/*
 * Wraps the reply to a registration call as Gson reads it: a status string, a response time, a
 * failure reason and a result. Nothing in the class ties status to which of reason or result is
 * filled, and each stays null when its key is missing.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MStarCustomerRegistrationResponse {
    @SerializedName("response_time")
    private String responseTime;
    @SerializedName("status")
    private String status;
    /**
     * Read from the "reason" key despite the field name; because of the lower-case m prefix, its
     * accessors are named getmStarRegistrationReason and setmStarRegistrationReason.
     */
    @SerializedName("reason")
    private MstarBasicResponseFailureReasonTemplateModel mStarRegistrationReason;
    @SerializedName("result")
    private MStarRegistrationResult result;

    public String getResponseTime() {
        return responseTime;
    }

    public MStarRegistrationResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public MstarBasicResponseFailureReasonTemplateModel getmStarRegistrationReason() {
        return mStarRegistrationReason;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public void setResult(MStarRegistrationResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setmStarRegistrationReason(MstarBasicResponseFailureReasonTemplateModel mStarRegistrationReason) {
        this.mStarRegistrationReason = mStarRegistrationReason;
    }
}
