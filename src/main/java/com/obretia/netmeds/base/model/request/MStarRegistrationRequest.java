/*
 * Write-only registration body: callers fill the six fields through setters and Gson serializes
 * them under their camel-case keys.
 */
package com.obretia.netmeds.base.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Customer fields sent to register.
 */
public class MStarRegistrationRequest {
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("email")
    private String email;
    /**
     * randomKey and otp go in the same body as the customer fields; any of the six left unset
     * stays null, and Gson by default omits null fields.
     */
    @SerializedName("randomKey")
    private String randomKey;
    @SerializedName("otp")
    private String otp;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRandomKey(String randomKey) {
        this.randomKey = randomKey;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
