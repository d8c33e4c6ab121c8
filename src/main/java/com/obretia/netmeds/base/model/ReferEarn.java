/*
 * Groups the offer, invite, cash-back and order-success parts of one payload, each read from its
 * own key.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferEarn {
    @SerializedName("offer")
    private ReferEarnOffer offer;
    @SerializedName("invite")
    private ReferEarnInvite invite;
    @SerializedName("cashBack")
    private ReferEarnCashBack cashBack;

    @Expose
    @SerializedName("orderSuccess")
    private OrderSuccess orderSuccess;

    public ReferEarnCashBack getCashBack() {
        return cashBack;
    }

    public ReferEarnInvite getInvite() {
        return invite;
    }

    public ReferEarnOffer getOffer() {
        return offer;
    }

    public OrderSuccess getOrderSuccess() {
        return orderSuccess;
    }

    public void setCashBack(ReferEarnCashBack cashBack) {
        this.cashBack = cashBack;
    }

    public void setInvite(ReferEarnInvite invite) {
        this.invite = invite;
    }

    public void setOffer(ReferEarnOffer offer) {
        this.offer = offer;
    }

    public void setOrderSuccess(OrderSuccess orderSuccess) {
        this.orderSuccess = orderSuccess;
    }
}
