/*
 * Holds the result part of a subscription response: a customer name, order and delivery dates, and
 * two display texts, each a String filled by Gson.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class M3Flow2SubscriptionResponseResultDetails {
  /**
   * Dates stay as the raw text that was sent, with no parsing or format check, so any date
   * arithmetic must parse them first.
   */
  @SerializedName(value = "currentOrderDate")
  private String currentOrderDate;

  @SerializedName(value = "customerName")
  private String customerName;

  @SerializedName(value = "nextDeliveryDate")
  private String nextDeliveryDate;

  @SerializedName(value = "subscriptionInfoText")
  private String subscriptionInfoText;

  /**
   * The status and info texts are stored for display only, and nothing in this class interprets
   * them.
   */
  @SerializedName(value = "subscriptionStatusText")
  private String subscriptionStatusText;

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
