/*
 * Gson target for an OTP verification reply: a message, status text, app and session tokens, and
 * the "customer" object mapped into UserDetails. It does not extend BaseResponse, so every reply
 * field it reads is declared here.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.UserDetails;

import com.google.gson.annotations.SerializedName;

public class OtpVerifyResponse {

    /**
     * Key is capitalised "Message". Gson matches case exactly, so a lower-case "message" key would
     * leave this field null.
     */
    @SerializedName("Message")
    private String message;

    @SerializedName("appToken")
    private String appToken;

    @SerializedName("customer")
    private UserDetails userDetails;

    @SerializedName("sessionToken")
    private String sessionToken;

    /**
     * Status is a string, and a missing key gives null.
     */
    @SerializedName("status")
    private String status;

    public String getAppToken() {
        return appToken;
    }

    public String getMessage() {
        return message;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getStatus() {
        return status;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }
}
