package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.UserDetails;

import json.JsonKey;

public class SocialLoginResult {

    @JsonKey("appToken")
    private String appToken;

    @JsonKey("sessionToken")
    private String sessionToken;

    /**
     * Key "customer" fills userDetails as UserDetails, whereas RegisterResult reads "customerInfo"
     * into RegisterUserDetailsResult.
     */
    @JsonKey("customer")
    private UserDetails userDetails;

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
