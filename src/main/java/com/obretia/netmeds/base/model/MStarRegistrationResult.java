/*
 * Holds the result of a registration call: ids, a validity flag, an expiry, a channel, a cart id
 * and a message, all bound from snake_case JSON keys. The validity flag has two getters and two
 * setters over one primitive field.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MStarRegistrationResult {
    @SerializedName("id")
    private String id;
    @SerializedName("customer_id")
    private Long customerId;
    /**
     * Gson writes this field directly from "is_valid", bypassing the setters. A JSON null or a
     * missing key leaves it false.
     */
    @SerializedName("is_valid")
    private boolean isValid;
    @SerializedName("valid_till")
    private String validTill;
    @SerializedName("logan_session_id")
    private String loganSessionId;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("channel")
    private String channel;
    @SerializedName("cart_id")
    private String cartId;
    @SerializedName("message")
    private String message;

    public String getCartId() {
        return cartId;
    }

    public String getChannel() {
        return channel;
    }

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
     * Autoboxes the primitive field, so it never returns null even though the return type is
     * Boolean.
     */
    public Boolean getIsValid() {
        return isValid;
    }

    public String getLoganSessionId() {
        return loganSessionId;
    }

    public String getMessage() {
        return message;
    }

    public String getValidTill() {
        return validTill;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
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

    /**
     * Unboxes its argument, so passing null throws NullPointerException; setValid below writes the
     * same field from a primitive.
     */
    public void setIsValid(Boolean valid) {
        isValid = valid;
    }

    public void setLoganSessionId(String loganSessionId) {
        this.loganSessionId = loganSessionId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }
}
