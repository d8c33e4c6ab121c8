/*
 * Groups what a user check returns: the app token and session token strings plus the nested
 * CheckUserDetail. Gson builds the whole tree in one pass, so getCustomer returns null when the
 * reply has no customer object.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class CheckUserResponseResult {

    @SerializedName("appToken")
    private String appToken;

    @SerializedName("customer")
    private CheckUserDetail customer;

    @SerializedName("sessionToken")
    private String sessionToken;

    // region Getter
    public String getAppToken() {
        return appToken;
    }

    public CheckUserDetail getCustomer() {
        return customer;
    }

    public String getSessionToken() {
        return sessionToken;
    }
    // endregion

    // region Setter
    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setCustomer(CheckUserDetail customer) {
        this.customer = customer;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
    // endregion
}
