/*
 * Gson model for a subscription-status payload: two support flags, merchant and subscription
 * identifiers, a redirect type and address, a state text, an expiry value and a nested
 * PhonePeSubcriptionDetails object. Gson fills the fields, and the getters and setters pass them
 * through unchecked.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PhonePeData {

    /**
     * Primitive, so missing keys read as false; the accessors are named getIsSupportedApp and
     * getIsSupportedUser rather than isSupportedApp and isSupportedUser.
     */
    @SerializedName("isSupportedApp")
    private boolean isSupportedApp;
    @SerializedName("isSupportedUser")
    private boolean isSupportedUser;
    @SerializedName("merchantSubscriptionId")
    private String merchantSubscriptionId;
    /**
     * The nested object has its own state and subscriptionId, parsed apart from the top-level
     * fields of the same names, so the two pairs may differ.
     */
    @SerializedName("subscriptionDetails")
    private PhonePeSubcriptionDetails phonePeSubcriptionDetails;
    @SerializedName("redirectType")
    private String redirectType;
    /**
     * The key "redirectUrl" is spelled with lower-case "rl", while the field and accessors use
     * URL; the annotation keeps the key's spelling.
     */
    @SerializedName("redirectUrl")
    private String redirectURL;
    @SerializedName("state")
    private String state;
    @SerializedName("subscriptionId")
    private String subscriptionId;
    /**
     * A boxed Long, so an absent key stays null, and unboxing null into a long throws
     * NullPointerException.
     */
    @SerializedName("validUpto")
    private Long validUpto;

    public boolean getIsSupportedApp() {
        return isSupportedApp;
    }

    public boolean getIsSupportedUser() {
        return isSupportedUser;
    }

    public String getMerchantSubscriptionId() {
        return merchantSubscriptionId;
    }

    public PhonePeSubcriptionDetails getPhonePeSubcriptionDetails() {
        return phonePeSubcriptionDetails;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public String getState() {
        return state;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public Long getValidUpto() {
        return validUpto;
    }

    public void setIsSupportedApp(boolean supportedApp) {
        isSupportedApp = supportedApp;
    }

    public void setIsSupportedUser(boolean supportedUser) {
        isSupportedUser = supportedUser;
    }

    public void setMerchantSubscriptionId(String merchantSubscriptionId) {
        this.merchantSubscriptionId = merchantSubscriptionId;
    }

    public void setPhonePeSubcriptionDetails(PhonePeSubcriptionDetails phonePeSubcriptionDetails) {
        this.phonePeSubcriptionDetails = phonePeSubcriptionDetails;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setValidUpto(Long validUpto) {
        this.validUpto = validUpto;
    }

}
