/*
 * Describes a session using the same id, customer id, validity, expiry and created-time keys as
 * MStarRegistrationResult, but without its channel, cart id or message. The two classes share no
 * code, so each binds these keys on its own.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MStarSession {
    @SerializedName("logan_session_id")
    private String loganSessionId;
    @SerializedName("id")
    private String id;
    /**
     * Null when "customer_id" is absent, whereas the primitive isValid falls back to false.
     */
    @SerializedName("customer_id")
    private Long customerId;
    @SerializedName("is_valid")
    private boolean isValid;
    @SerializedName("valid_till")
    private String validTill;
    @SerializedName("created_time")
    private String createdTime;

    public String getCreatedTime() {
        return createdTime;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getId() {
        return id;
    }

    /**
     * Unlike MStarRegistrationResult.getIsValid, this returns a primitive boolean, so there is no
     * boxing.
     */
    public boolean getIsValid() {
        return isValid;
    }

    public String getLoganSessionId() {
        return loganSessionId;
    }

    public String getValidTill() {
        return validTill;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsValid(boolean valid) {
        isValid = valid;
    }

    public void setLoganSessionId(String loganSessionId) {
        this.loganSessionId = loganSessionId;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }
}
