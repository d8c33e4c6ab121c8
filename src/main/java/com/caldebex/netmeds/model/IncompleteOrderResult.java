package com.caldebex.netmeds.model;

import km.c_2;

public class IncompleteOrderResult {
    /**
     * The annotation value here is capitalised as Message, unlike the lowercase message used in
     * the other models.
     */
    @c_2("Message")
    private String message;

    @c_2("orderId")
    private IncompleteOrderId orderId;

    // region Getter
    public String getMessage() {
        return message;
    }

    public IncompleteOrderId getOrderId() {
        return orderId;
    }

    // endregion

    // region Setter
    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderId(IncompleteOrderId orderId) {
        this.orderId = orderId;
    }
    // endregion
}
