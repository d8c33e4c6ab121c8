package app.subscription.model;

/**
 * astatus is returned as a raw string, with no validation.
 */
public class SubscriptionResult {
    @km.c_2("astatus")
    private String astatus;

    public String getAstatus() {
        return astatus;
    }

    @km.c_2("subscribedDate")
    private String subscribedDate;
}
