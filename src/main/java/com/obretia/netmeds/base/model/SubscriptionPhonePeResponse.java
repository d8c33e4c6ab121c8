/*
 * Wraps a payment reply read by Gson: a status string and a nested PhonePeResult under "result",
 * each left null when absent. Java serialization of it also needs PhonePeResult to be
 * Serializable.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionPhonePeResponse implements Serializable {

    @SerializedName("result")
    private PhonePeResult result;

    @SerializedName("status")
    private String status;

    public SubscriptionPhonePeResponse() {
    }

    public PhonePeResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(PhonePeResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
