/*
 * Holds the fields of a subscription-creation request as a plain Gson-annotated bean, with one
 * getter and one setter per field and no validation. It implements Serializable, so an instance
 * can go wherever Java serialization is required, such as a Bundle extra.
 */
package com.obretia.netmeds.base.model.request;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CreateUserSubscription implements Serializable {
    /**
     * The SerializedName string "cartId" differs in case from the field name cartID, so the two are not
     * interchangeable.
     */
    @SerializedName(value = "cartId")
    private int cartID;

    /**
     * frequency and subscriptionName are free-form strings that nothing here checks against
     * allowed values, and they stay null until their setters run.
     */
    @SerializedName(value = "frequency")
    private String frequency;

    @SerializedName(value = "phonePeVersionCode")
    private String phonePeVersionCode;

    /**
     * recurringCount is a primitive int, so a request built without setRecurringCount carries 0,
     * not null.
     */
    @SerializedName(value = "recurringCount")
    private int recurringCount;

    @SerializedName(value = "subscriptionName")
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
