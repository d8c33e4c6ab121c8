package com.obretia.netmeds.base.model.request;

import java.io.Serializable;

import km.c_2;

/**
 * Request body for creating a subscription. It implements Serializable, which needs every field
 * type to be serializable as well; all fields here are int or String.
 */
public class CreateUserSubscription implements Serializable {
    /**
     * The c_2 string "cartId" differs in case from the field name cartID, so the two are not
     * interchangeable.
     */
    @c_2(value = "cartId")
    private int cartID;

    @c_2(value = "frequency")
    private String frequency;

    @c_2(value = "phonePeVersionCode")
    private String phonePeVersionCode;

    /**
     * Primitive int, so an unset count is 0 rather than null.
     */
    @c_2(value = "recurringCount")
    private int recurringCount;

    @c_2(value = "subscriptionName")
    private String subscriptionName;

    public int getCartID() {
        return cartID;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getPhonePeVersionCode() {
        return phonePeVersionCode;
    }

    public int getRecurringCount() {
        return recurringCount;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public void setCartID(int cartID) {
        this.cartID = cartID;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setPhonePeVersionCode(String phonePeVersionCode) {
        this.phonePeVersionCode = phonePeVersionCode;
    }

    public void setRecurringCount(int recurringCount) {
        this.recurringCount = recurringCount;
    }

    public void setSubscriptionName(String subscriptionName) {
        this.subscriptionName = subscriptionName;
    }
}
