/*
 * Groups three config sections, peopleAlsoView, cartTryAndBuy and productTryAndBuy, and Gson reads
 * each one into the same MstarBrainSinConfigDetails type.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MstarBrainSinConfig {

    /**
     * Each section is filled only from its own key and stays null when that key is absent, so one
     * section being present says nothing about the others.
     */
    @SerializedName("peopleAlsoView")
    private MstarBrainSinConfigDetails peopleAlsoView;

    @SerializedName("cartTryAndBuy")
    private MstarBrainSinConfigDetails cartTryAndBuy;

    @SerializedName("productTryAndBuy")
    private MstarBrainSinConfigDetails productTryAndBuy;

    public MstarBrainSinConfigDetails getCartTryAndBuy() {
        return cartTryAndBuy;
    }

    public MstarBrainSinConfigDetails getPeopleAlsoView() {
        return peopleAlsoView;
    }

    public MstarBrainSinConfigDetails getProductTryAndBuy() {
        return productTryAndBuy;
    }

    public void setCartTryAndBuy(MstarBrainSinConfigDetails cartTryAndBuy) {
        this.cartTryAndBuy = cartTryAndBuy;
    }

    public void setPeopleAlsoView(MstarBrainSinConfigDetails peopleAlsoView) {
        this.peopleAlsoView = peopleAlsoView;
    }

    public void setProductTryAndBuy(MstarBrainSinConfigDetails productTryAndBuy) {
        this.productTryAndBuy = productTryAndBuy;
    }
}
