package com.obretia.netmeds.base.model;

import json.JsonKey;

/**
 * Holds state and subscriptionId under the same key names that PhonePeData also carries at its top
 * level.
 */
public class PhonePeSubcriptionDetails {

    @JsonKey("state")
    private String state;
    @JsonKey("subscriptionId")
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
