package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * The dates and the three text fields are kept as Strings exactly as received, with no parsing or
 * formatting. All are null until set.
 */
public class CreationResult {
    @c_2("customerName")
    private String customerName;

    @c_2("subscriptionStatusText")
    private String subscriptionStatusText;

    @c_2("subscriptionInfoText")
    private String subscriptionInfoText;

    /**
     * currentOrderDate and nextDeliveryDate are not compared here, so nothing guarantees the next
     * date is later.
     */
    @c_2("currentOrderDate")
    private String currentOrderDate;

    @c_2("nextDeliveryDate")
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
