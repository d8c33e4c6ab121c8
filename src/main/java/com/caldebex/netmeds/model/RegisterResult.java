/*
 * Holds the registration result: two token strings and the customer record, which Gson reads from
 * the customerInfo key into userDetails.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class RegisterResult {

    @SerializedName("appToken")
    private String appToken;

    @SerializedName("sessionToken")
    private String sessionToken;

    /**
     * Typed as RegisterUserDetailsResult, unlike SocialLoginResult, which reads its customer key
     * into UserDetails.
     */
    @SerializedName("customerInfo")
    private RegisterUserDetailsResult userDetails;

    public String getAppToken() {
        return appToken;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public RegisterUserDetailsResult getUserDetails() {
        return userDetails;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setUserDetails(RegisterUserDetailsResult userDetails) {
        this.userDetails = userDetails;
    }
}
