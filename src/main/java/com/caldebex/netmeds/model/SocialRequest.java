/*
 * Holds six string values for a request body, which Gson turns into JSON by writing each field
 * under its @SerializedName key. Because the class extends BaseRequest, any fields that type
 * declares go out in the same object.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseRequest;

public class SocialRequest extends BaseRequest {

    @SerializedName(value = "accessToken")
    @Expose
    private String accessToken;

    @SerializedName(value = "mobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName(value = "payload")
    @Expose
    private String payload;
    @SerializedName(value = "signature")
    @Expose
    private String signature;

    /**
     * socialFlag is a string, not a boolean, so any text set here is sent unchanged.
     */
    @SerializedName(value = "socialFlag")
    @Expose
    private String socialFlag;
    @SerializedName(value = "sourceApp")
    @Expose
    private String sourceApp;

    public String getAccessToken() {
        return accessToken;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPayload() {
        return payload;
    }

    public String getSignature() {
        return signature;
    }

    public String getSocialFlag() {
        return socialFlag;
    }

    public String getSourceApp() {
        return sourceApp;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSocialFlag(String socialFlag) {
        this.socialFlag = socialFlag;
    }

    public void setSourceApp(String sourceApp) {
        this.sourceApp = sourceApp;
    }
}
