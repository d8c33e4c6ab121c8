/*
 * Gson model of the nested subscription details: a state text and a subscription identifier, each
 * a string that is null when its key is missing.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PhonePeSubcriptionDetails {

    @SerializedName("state")
    private String state;
    @SerializedName("subscriptionId")
    private String subscriptionId;

    public String getState() {
        return state;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
