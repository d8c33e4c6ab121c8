/*
 * Four delivery error texts, each read by Gson from the key of the same name: a pin-blocked
 * message and three product-cannot-be-delivered cases (general, cold storage, and estimated
 * delivery).
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class DeliveryContent {
    @SerializedName("pinBlockedErrorMessage")
    private String pinBlockedErrorMessage;

    @SerializedName("productCannotBeDelivered")
    private String productCannotBeDelivered;

    /**
     * These long keys must match the reply exactly; a typo silently leaves the field null instead
     * of failing.
     */
    @SerializedName("productCannotBeDeliveredColdStorage")
    private String productCannotBeDeliveredColdStorage;

    /**
     * A missing key gives null, so callers must pick a fallback message before display.
     */
    @SerializedName("productCannotBeDeliveredToEstimatedDelivery")
    private String productCannotBeDeliveredToEstimatedDelivery;

    public String getPinBlockedErrorMessage() {
        return pinBlockedErrorMessage;
    }

    public String getProductCannotBeDelivered() {
        return productCannotBeDelivered;
    }

    public String getProductCannotBeDeliveredColdStorage() {
        return productCannotBeDeliveredColdStorage;
    }

    public String getProductCannotBeDeliveredToEstimatedDelivery() {
        return productCannotBeDeliveredToEstimatedDelivery;
    }

    /**
     * Setters only assign, so an instance can be filled without JSON.
     */
    public void setPinBlockedErrorMessage(String pinBlockedErrorMessage) {
        this.pinBlockedErrorMessage = pinBlockedErrorMessage;
    }

    public void setProductCannotBeDelivered(String productCannotBeDelivered) {
        this.productCannotBeDelivered = productCannotBeDelivered;
    }

    public void setProductCannotBeDeliveredColdStorage(String productCannotBeDeliveredColdStorage) {
        this.productCannotBeDeliveredColdStorage = productCannotBeDeliveredColdStorage;
    }

    public void setProductCannotBeDeliveredToEstimatedDelivery(String productCannotBeDeliveredToEstimatedDelivery) {
        this.productCannotBeDeliveredToEstimatedDelivery = productCannotBeDeliveredToEstimatedDelivery;
    }
}
