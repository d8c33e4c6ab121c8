/*
 * Binds an order-completion reply from JSON through Gson into a status, a message, a display
 * status and a first-order flag, exposed through plain accessors.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MStarCompleteOrderStatusForNOPAndCOD {

    /**
     * The field and accessors spell it displayStaus while the JSON key is display_status. The
     * annotation alone governs binding, so renaming the field does not change the JSON key.
     */
    @SerializedName("display_status")
    private String displayStaus;

    /**
     * This is a primitive boolean, so it is false when first_order is absent from the JSON.
     */
    @SerializedName("first_order")
    private boolean firstOrder;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    public String getDisplayStaus() {
        return displayStaus;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public boolean isFirstOrder() {
        return firstOrder;
    }

    public void setDisplayStaus(String displayStaus) {
        this.displayStaus = displayStaus;
    }

    public void setFirstOrder(boolean firstOrder) {
        this.firstOrder = firstOrder;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
