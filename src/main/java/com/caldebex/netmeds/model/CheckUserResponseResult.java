package com.caldebex.netmeds.model;

import km.c_2;

/**
 * Holds the app token, the session token and the customer record. Each is null until set,
 * including customer, so check it before calling its getters.
 */
public class CheckUserResponseResult {

    @c_2("appToken")
    private String appToken;

    @c_2("customer")
    private CheckUserDetail customer;

    @c_2("sessionToken")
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
