/*
 * Request model that adds a subscription flag and a refill interval to BaseRequest; both are
 * boxed, so values that were never set stay null.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateSubscriptionRequest extends BaseRequest {

    /**
     * Expose only takes effect when the Gson instance excludes fields that lack it; both fields
     * here carry it.
     */
    @Expose
    @SerializedName("subscriptionFlag")
    private Boolean subscriptionFlag;

    @Expose
    @SerializedName("refillDays")
    private Integer refillDays;

    public Integer getRefillDays() {
        return refillDays;
    }

    public Boolean getSubscriptionFlag() {
        return subscriptionFlag;
    }

    public void setRefillDays(Integer refillDays) {
        this.refillDays = refillDays;
    }

    public void setSubscriptionFlag(Boolean subscriptionFlag) {
        this.subscriptionFlag = subscriptionFlag;
    }
}
