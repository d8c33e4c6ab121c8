/*
 * Top-level Gson body for a social-login call, wrapping a SocialLoginCustomer under the customer
 * key alongside mobile, password and source strings, all set and read through plain accessors.
 */
package com.caldebex.netmeds.model.request;

import com.google.gson.annotations.SerializedName;

public class SocialLoginRequest {

    /**
     * Serialised as a nested JSON object; left null, the key is omitted under Gson's default
     * settings.
     */
    @SerializedName("customer")
    private SocialLoginCustomer customer;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("password")
    private String password;
    @SerializedName("source")
    private String source;

    public SocialLoginCustomer getCustomer() {
        return customer;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getSource() {
        return source;
    }

    public void setCustomer(final SocialLoginCustomer customer) {
        this.customer = customer;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setSource(final String source) {
        this.source = source;
    }
}
