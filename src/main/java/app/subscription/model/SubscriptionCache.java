/*
 * Keeps one SubscriptionHeaderResponse in a single process-wide instance that any caller can read
 * back. It stays null until setSubscriptionHeaderResponse is called, and each set replaces the
 * previous value.
 */
package app.subscription.model;

public class SubscriptionCache {
    private static SubscriptionCache instance;
    private SubscriptionHeaderResponse subscriptionHeaderResponse;

    public static SubscriptionCache getInstance() {
        if (instance == null) {
            instance = new SubscriptionCache();
        }
        return instance;
    }

    public SubscriptionHeaderResponse getSubscriptionHeaderResponse() {
        return this.subscriptionHeaderResponse;
    }

    public void setSubscriptionHeaderResponse(SubscriptionHeaderResponse response) {
        this.subscriptionHeaderResponse = response;
    }
}
