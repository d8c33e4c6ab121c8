package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.UserDetails;

import km.JsonKey;

public class LoginResult {

    /**
     * The appToken, customer and sessionToken keys match those in OtpVerifyResponse.
     */
    @JsonKey("appToken")
    private String appToken;

    @JsonKey("customer")
    private UserDetails userDetails;

    /**
     * All three fields stay null when their keys are absent.
     */
    @JsonKey("sessionToken")
    private String sessionToken;

    public String getAppToken() {
        return appToken;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

}
