/*
 * Holds the "astatus" string from a subscription reply and exposes it through getAstatus, keeping
 * the JSON key name as it stands.
 */
package app.subscription.model;

public class SubscriptionResult {
    @com.google.gson.annotations.SerializedName("astatus")
    private String astatus;

    public String getAstatus() {
        return astatus;
    }

    @com.google.gson.annotations.SerializedName("subscribedDate")
    private String subscribedDate;
}
