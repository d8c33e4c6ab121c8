/*
 * Gson-mapped record for one subscription issue, filled from the JSON keys named in each
 * SerializedName annotation. Callers reach it through SubscriptionMonth.getSubscriptionDetails.
 * Dates, ids and statuses arrive as raw strings, and the getters pass them through unchanged, with
 * no parsing or defaults.
 */
package app.subscription.model;

import java.util.List;

public class SubscriptionIssue {

    @com.google.gson.annotations.SerializedName("issueDate")
    private String issueDate;

    @com.google.gson.annotations.SerializedName("issueId")
    private String issueId;

    @com.google.gson.annotations.SerializedName("issueOrderId")
    private String issueOrderId;

    /**
     * Null rather than empty when "item" is absent from the JSON.
     */
    @com.google.gson.annotations.SerializedName("item")
    private List<String> item = null;

    @com.google.gson.annotations.SerializedName("monthName")
    private String monthName;

    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("nextIssueDate")
    private String nextIssueDate;

    /**
     * Boxed Integer, so a missing or null "nmsCustomerId" stays null; unboxing it into an int
     * would throw NullPointerException.
     */
    @com.google.gson.annotations.SerializedName("nmsCustomerId")
    private Integer nmsCustomerId;

    @com.google.gson.annotations.SerializedName("orderStatus")
    private String orderStatus;

    @com.google.gson.annotations.SerializedName("paymentStatus")
    private String paymentStatus;

    @com.google.gson.annotations.SerializedName("primaryOrderId")
    private String primaryOrderId;

    /**
     * Read by getSubscriptionStatus. It is kept separate from orderStatus and paymentStatus, which
     * come from their own JSON keys.
     */
    @com.google.gson.annotations.SerializedName("subscriptionStatus")
    private String subscriptionStatus;

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssueId() {
        return issueId;
    }

    public String getIssueOrderId() {
        return issueOrderId;
    }

    public List<String> getItem() {
        return item;
    }

    public String getMonthName() {
        return monthName;
    }

    public String getName() {
        return name;
    }

    public String getNextIssueDate() {
        return nextIssueDate;
    }

    public Integer getNmsCustomerId() {
        return nmsCustomerId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPrimaryOrderId() {
        return primaryOrderId;
    }

    /**
     * Boxed Float, like the Integer fields below it, so an absent amount is null instead of zero.
     */
    @com.google.gson.annotations.SerializedName("orderAmount")
    private Float orderAmount;

    @com.google.gson.annotations.SerializedName("magentoCustomerId")
    private Integer magentoCustomerId;

    @com.google.gson.annotations.SerializedName("purchasedDate")
    private String purchasedDate;

    @com.google.gson.annotations.SerializedName("statusDescription")
    private String statusDescription;

    /**
     * A separate JSON key; it is not derived from the size of the item list.
     */
    @com.google.gson.annotations.SerializedName("itemCount")
    private Integer itemCount;

    @com.google.gson.annotations.SerializedName("statusColor")
    private String statusColor;

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }
}
