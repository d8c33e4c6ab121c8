package com.obretia.netmeds.base.model;

import km.a_2;
import km.c_2;

/**
 * Both fields are wrapper types, so either can be left null. refillDays gets no range check here.
 */
public class CreateSubscriptionRequest extends BaseRequest {

    @a_2
    @c_2("subscriptionFlag")
    private Boolean subscriptionFlag;

    @a_2
    @c_2("refillDays")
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
