package app.subscription.model;

import java.util.List;

/**
 * No setters or constructor set values here, so every getter may return null.
 */
public class SubscriptionIssue {

    /**
     * Dates are raw strings, and nothing here parses or checks their format.
     */
    @km.c_2("issueDate")
    private String issueDate;

    @km.c_2("issueId")
    private String issueId;

    @km.c_2("issueOrderId")
    private String issueOrderId;

    /**
     * The default is null, not an empty list, so check for null before iterating.
     */
    @km.c_2("item")
    private List<String> item = null;

    @km.c_2("monthName")
    private String monthName;

    @km.c_2("name")
    private String name;

    @km.c_2("nextIssueDate")
    private String nextIssueDate;

    /**
     * This is a boxed Integer, so a missing id reads as null and auto-unboxing it throws
     * NullPointerException.
     */
    @km.c_2("nmsCustomerId")
    private Integer nmsCustomerId;

    @km.c_2("orderStatus")
    private String orderStatus;

    @km.c_2("paymentStatus")
    private String paymentStatus;

    @km.c_2("primaryOrderId")
    private String primaryOrderId;

    @km.c_2("subscriptionStatus")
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

    @km.c_2("orderAmount")
    private Float orderAmount;

    @km.c_2("magentoCustomerId")
    private Integer magentoCustomerId;

    @km.c_2("purchasedDate")
    private String purchasedDate;

    @km.c_2("statusDescription")
    private String statusDescription;

    @km.c_2("itemCount")
    private Integer itemCount;

    @km.c_2("statusColor")
    private String statusColor;

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }
}
