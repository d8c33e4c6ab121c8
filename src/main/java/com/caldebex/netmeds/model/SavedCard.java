/*
 * Holds one saved payment option as parsed by Gson: brand, type, title, image, offer text, a token
 * and id, a double balance, enabled and linked flags, and an int sequence. Primitive fields take
 * Java defaults when their keys are missing. A card without enabled therefore reads as disabled,
 * and one without sequence gets 0.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class SavedCard {

    @SerializedName("cardBrand")
    private String cardBrand;

    @SerializedName("cardType")
    private String cardType;

    /**
     * Stored as a double, so amounts carry binary floating-point rounding; for example 0.1 plus
     * 0.2 gives 0.30000000000000004, not 0.3.
     */
    @SerializedName("currentBalance")
    private double currentBalance;

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("linked")
    private boolean linked;

    @SerializedName("offer")
    private String offer;

    /**
     * Nothing here sorts by sequence, and a missing value reads as 0, the same as an explicit 0.
     */
    @SerializedName("sequence")
    private int sequence;

    @SerializedName("title")
    private String title;

    @SerializedName("token")
    private String token;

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

    /**
     * The boolean getters use the is prefix; Gson does not call them and reads the enabled and
     * linked keys straight into the fields.
     */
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
