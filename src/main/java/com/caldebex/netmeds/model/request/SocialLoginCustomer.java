/*
 * Customer part of a social-login request, nested under the customer key of SocialLoginRequest and
 * serialised by Gson. It carries profile fields and a list of CustomAttribute entries; dob and
 * gender can be set but have no getters.
 */
package com.caldebex.netmeds.model.request;

import com.obretia.netmeds.base.model.CustomAttribute;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SocialLoginCustomer {

    @SerializedName("dob")
    private String dob;
    @SerializedName("email")
    private String email;
    @SerializedName("firstname")
    private String firstname;
    /**
     * Primitive int, so a customer whose gender was never set is still serialised with gender 0
     * rather than leaving the key out.
     */
    @SerializedName("gender")
    private int gender;
    @SerializedName("storeId")
    private String storeId;
    /**
     * Starts null, and Gson skips null fields by default, so the customAttributes key is absent
     * until a list is set; the setter keeps the caller's list reference.
     */
    @SerializedName("customAttributes")
    private List<CustomAttribute> customAttributes = null;

    public List<CustomAttribute> getCustomAttributes() {
        return customAttributes;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setCustomAttributes(final List<CustomAttribute> customAttributes) {
        this.customAttributes = customAttributes;
    }

    public void setDob(final String dob) {
        this.dob = dob;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setFirstname(final String firstname) {
        this.firstname = firstname;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setStoreId(final String storeId) {
        this.storeId = storeId;
    }
}
