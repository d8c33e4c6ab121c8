/*
 * Gson-mapped reply whose "result" is a nested SubscriptionResult object and whose "status" is a
 * plain string. Both are null if missing.
 */
package app.subscription.model;

import java.io.Serializable;

public class SubscriptionResponse implements Serializable {
    @com.google.gson.annotations.SerializedName("result")
    private SubscriptionResult result;
    @com.google.gson.annotations.SerializedName("status")
    private String status;

    public SubscriptionResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
