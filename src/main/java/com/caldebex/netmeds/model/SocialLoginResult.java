/*
 * Holds the social login result: appToken and sessionToken strings plus the customer record, read
 * from the customer key into userDetails.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.UserDetails;

import com.google.gson.annotations.SerializedName;

public class SocialLoginResult {

    @SerializedName("appToken")
    private String appToken;

    @SerializedName("sessionToken")
    private String sessionToken;

    /**
     * Typed as UserDetails, not the RegisterUserDetailsResult used by RegisterResult, so this
     * reply and the registration reply give different customer classes.
     */
    @SerializedName("customer")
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
