/*
 * Groups the SubscriptionIssue entries under one month label, as nested inside
 * SubscriptionHeaderResponse's result list.
 */
package app.subscription.model;

import java.util.List;

public class SubscriptionMonth {
    @com.google.gson.annotations.SerializedName("monthName")
    private String monthName;
    /**
     * Null when the key is absent from the JSON, so callers must check it before iterating.
     */
    @com.google.gson.annotations.SerializedName("subscriptionDetails")
    private List<SubscriptionIssue> subscriptionDetails = null;

    public String getMonthName() {
        return this.monthName;
    }

    public List<SubscriptionIssue> getSubscriptionDetails() {
        return this.subscriptionDetails;
    }
}
