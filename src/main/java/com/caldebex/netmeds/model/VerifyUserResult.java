/*
 * Holds a JSON reply carrying two token strings and a nested Customer object, all filled by Gson
 * from the matching keys.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class VerifyUserResult {
    @SerializedName(value = "appToken")
    private String appToken;

    /**
     * Gson builds this nested object from the customer key. It stays null when the key is absent
     * or set to null.
     */
    @SerializedName(value = "customer")
    private Customer customer;

    @SerializedName(value = "sessionToken")
    private String sessionToken;

    public String getAppToken() {
        return appToken;
    }

    public Customer getCustomer() {
        return customer;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
