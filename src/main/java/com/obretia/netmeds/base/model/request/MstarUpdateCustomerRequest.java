/*
 * Write-only profile-update body: each field is set by its setter and serialized by Gson; unset
 * fields stay null and, with Gson's default settings, are left out of the JSON.
 */
package com.obretia.netmeds.base.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Customer fields sent to update the profile.
 */
public class MstarUpdateCustomerRequest {
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("gender")
    private String gender;
    /**
     * dob is a plain string; no format is checked here, so callers must pass whatever the server
     * expects.
     */
    @SerializedName("dob")
    private String dob;
    /**
     * Payment-provider ids travel in the same body as the profile fields.
     */
    @SerializedName("juspayId")
    private String juspayId;
    @SerializedName("paytmCustomerToken")
    private String paytmCustomerToken;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setJuspayId(String juspayId) {
        this.juspayId = juspayId;
    }

    public void setPaytmCustomerToken(String paytmCustomerToken) {
        this.paytmCustomerToken = paytmCustomerToken;
    }
}
