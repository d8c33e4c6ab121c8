/*
 * Read-only billing address filled by Gson from the billing-prefixed keys plus phoneNumber; it has
 * no setters, so values come only from parsing and any missing key leaves its field null.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Billing address of an order.
 */
public class MstarOrderBillingAddress {
    @SerializedName("billingFirstName")
    private String billingFirstName;
    @SerializedName("billingLastName")
    private String billingLastName;
    @SerializedName("billingAddress1")
    private String billingAddress1;
    @SerializedName("billingCity")
    private String billingCity;
    @SerializedName("billingState")
    private String billingState;
    @SerializedName("billingZipCode")
    private String billingZipCode;
    /**
     * The phone key carries no billing prefix, unlike the other six fields, so its JSON name must
     * stay phoneNumber.
     */
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public String getBillingFirstName() {
        return billingFirstName;
    }

    public String getBillingLastName() {
        return billingLastName;
    }

    public String getBillingAddress1() {
        return billingAddress1;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public String getBillingState() {
        return billingState;
    }

    public String getBillingZipCode() {
        return billingZipCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
