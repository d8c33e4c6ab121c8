package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * Four independent message Strings. A null getter result means that message was never set.
 */
public class DeliveryContent {
    @c_2("pinBlockedErrorMessage")
    private String pinBlockedErrorMessage;

    @c_2("productCannotBeDelivered")
    private String productCannotBeDelivered;

    /**
     * The cold-storage message is separate from productCannotBeDelivered, and neither falls back
     * to the other here.
     */
    @c_2("productCannotBeDeliveredColdStorage")
    private String productCannotBeDeliveredColdStorage;

    @c_2("productCannotBeDeliveredToEstimatedDelivery")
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
