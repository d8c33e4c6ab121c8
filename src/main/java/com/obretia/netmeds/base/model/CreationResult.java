/*
 * Subscription result texts: the customer name, status and info messages, and two dates, all
 * strings read from keys of the same name.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class CreationResult {
    @SerializedName("customerName")
    private String customerName;

    /**
     * Status and info arrive as finished texts in the reply; nothing here builds or changes them.
     */
    @SerializedName("subscriptionStatusText")
    private String subscriptionStatusText;

    @SerializedName("subscriptionInfoText")
    private String subscriptionInfoText;

    /**
     * Both dates stay as unparsed strings, so comparing or sorting them needs parsing elsewhere,
     * and an unexpected format will not fail during deserialization.
     */
    @SerializedName("currentOrderDate")
    private String currentOrderDate;

    @SerializedName("nextDeliveryDate")
    private String nextDeliveryDate;

    public String getCurrentOrderDate() {
        return currentOrderDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getNextDeliveryDate() {
        return nextDeliveryDate;
    }

    public String getSubscriptionInfoText() {
        return subscriptionInfoText;
    }

    public String getSubscriptionStatusText() {
        return subscriptionStatusText;
    }

    /**
     * Setters assign without checks, so null is accepted.
     */
    public void setCurrentOrderDate(String currentOrderDate) {
        this.currentOrderDate = currentOrderDate;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setNextDeliveryDate(String nextDeliveryDate) {
        this.nextDeliveryDate = nextDeliveryDate;
    }

    public void setSubscriptionInfoText(String subscriptionInfoText) {
        this.subscriptionInfoText = subscriptionInfoText;
    }

    public void setSubscriptionStatusText(String subscriptionStatusText) {
        this.subscriptionStatusText = subscriptionStatusText;
    }
}
