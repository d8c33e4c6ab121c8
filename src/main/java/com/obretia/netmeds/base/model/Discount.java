/*
 * Serializable Gson model of three integer offer values: an offer limit, a general offer value and
 * a chat offer value.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Discount implements Serializable {

    /**
     * All three are primitive ints, so a missing key reads as 0, and a fractional JSON value such
     * as 10.5 makes Gson throw instead of truncating.
     */
    @SerializedName("offer_limit")
    private int offer_limit;

    @SerializedName("general_offer_value")
    private int general_offer_value;

    @SerializedName("chat_offer_value")
    private int chat_offer_value;

    public int getChat_offer_value() {
        return this.chat_offer_value;
    }

    public int getGeneral_offer_value() {
        return this.general_offer_value;
    }

    public int getOffer_limit() {
        return this.offer_limit;
    }

    public void setChat_offer_value(int chat_offer_value) {
        this.chat_offer_value = chat_offer_value;
    }

    public void setGeneral_offer_value(int general_offer_value) {
        this.general_offer_value = general_offer_value;
    }

    public void setOffer_limit(int offer_limit) {
        this.offer_limit = offer_limit;
    }
}
