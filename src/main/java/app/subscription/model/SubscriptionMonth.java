package app.subscription.model;

import java.util.List;

public class SubscriptionMonth {
    @km.c_2("monthName")
    private String monthName;
    /**
     * This is null rather than empty when no details are set, so check it before iterating.
     */
    @km.c_2("subscriptionDetails")
    private List<SubscriptionIssue> subscriptionDetails = null;

    public String getMonthName() {
        return this.monthName;
    }

    public List<SubscriptionIssue> getSubscriptionDetails() {
        return this.subscriptionDetails;
    }
}
