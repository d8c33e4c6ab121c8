package app.subscription.model;

import java.io.Serializable;

public class SubscriptionResponse implements Serializable {
    @km.c_2("result")
    private SubscriptionResult result;
    @km.c_2("status")
    private String status;

    public SubscriptionResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
