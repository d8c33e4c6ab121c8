/*
 * One entry in an incomplete-order list. It holds a message read from the capitalised key Message
 * and an IncompleteOrderId object read from orderId, both null when absent.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class IncompleteOrderResult {
    @SerializedName("Message")
    private String message;

    @SerializedName("orderId")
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
