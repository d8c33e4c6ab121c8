/*
 * Read-only shipping address filled by Gson from shipping-prefixed keys; it has no setters, and
 * any key the JSON leaves out stays null.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Shipping address of an order.
 */
public class MstarOrderShippingAddress {
    @SerializedName("shippingFirstName")
    private String shippingFirstName;
    @SerializedName("shippingLastName")
    private String shippingLastName;
    @SerializedName("shippingAddress1")
    private String shippingAddress1;
    /**
     * OrderShippingInfo in this package has no field for this second address line; here it is null
     * when the JSON has no shippingAddress2 key.
     */
    @SerializedName("shippingAddress2")
    private String shippingAddress2;
    @SerializedName("shippingCity")
    private String shippingCity;
    @SerializedName("shippingState")
    private String shippingState;
    @SerializedName("shippingZipCode")
    private String shippingZipCode;
    /**
     * Its key is shippingPhoneNumber, unlike the billing model's plain phoneNumber, so the two
     * address classes can't share one mapping.
     */
    @SerializedName("shippingPhoneNumber")
    private String shippingPhoneNumber;

    public String getShippingFirstName() {
        return shippingFirstName;
    }

    public String getShippingLastName() {
        return shippingLastName;
    }

    public String getShippingAddress1() {
        return shippingAddress1;
    }

    public String getShippingAddress2() {
        return shippingAddress2;
    }

    public String getShippingCity() {
        return shippingCity;
    }

    public String getShippingState() {
        return shippingState;
    }

    public String getShippingZipCode() {
        return shippingZipCode;
    }

    public String getShippingPhoneNumber() {
        return shippingPhoneNumber;
    }
}
