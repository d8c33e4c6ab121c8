package com.caldebex.netmeds.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request to reset the password of the account of a phone number.
 */
public class ResetPasswordRequest {
    @SerializedName("phoneno")
    private String phoneno;
    @SerializedName("password")
    private String password;

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
