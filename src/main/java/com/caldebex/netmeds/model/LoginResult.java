/*
 * Login payload read by Gson: the app token, the session token and the "customer" object, which is
 * mapped into UserDetails.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.UserDetails;

import com.google.gson.annotations.SerializedName;

public class LoginResult {

    @SerializedName("appToken")
    private String appToken;

    /**
     * JSON key "customer" differs from the field name. Renaming the field keeps the mapping, but
     * changing the annotation value breaks it.
     */
    @SerializedName("customer")
    private UserDetails userDetails;

    @SerializedName("sessionToken")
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
