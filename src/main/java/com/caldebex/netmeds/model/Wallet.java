/*
 * Maps one wallet entry of a JSON reply onto fields by their @SerializedName keys, with an
 * accessor to read and one to overwrite each value. String fields are null when their key is
 * missing, while the number and flag fields fall back to Java defaults.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class Wallet {

    @SerializedName("cardBrand")
    private String cardBrand;
    @SerializedName("cardType")
    private String cardType;
    /**
     * currentBalance is a primitive double, so an absent currentBalance reads as 0.0, the same
     * value a sent zero would give.
     */
    @SerializedName("currentBalance")
    private double currentBalance;
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("linkToken")
    private String linkToken;
    @SerializedName("offer")
    private String offer;
    @SerializedName("title")
    private String title;
    /**
     * sequence is an int that defaults to 0. Nothing here sorts by it, so any ordering is left to
     * callers.
     */
    @SerializedName("sequence")
    private int sequence;
    @SerializedName("token")
    private String token;
    /**
     * Both flags are primitives and read as false when the reply leaves them out.
     */
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("linked")
    private boolean linked;

    public String getCardBrand() {
        return cardBrand;
    }

    public String getCardType() {
        return cardType;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLinkToken() {
        return linkToken;
    }

    public String getOffer() {
        return offer;
    }

    public int getSequence() {
        return sequence;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLinked() {
        return linked;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLinkToken(String linkToken) {
        this.linkToken = linkToken;
    }

    public void setLinked(boolean linked) {
        this.linked = linked;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
