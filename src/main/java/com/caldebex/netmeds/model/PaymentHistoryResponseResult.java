/*
 * Payment data read by Gson: merchant and client ids, a client auth token, the saved cards as
 * SavedCard objects and the wallets as Wallet objects.
 */
package com.caldebex.netmeds.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentHistoryResponseResult {

    /**
     * Key "MerchantID" is matched with its exact capitals, unlike the camel-case keys around it.
     */
    @SerializedName("MerchantID")
    private String merchantID;

    /**
     * Both lists start null and stay null when their key is missing, so check before iterating.
     */
    @SerializedName("savedCards")
    private List<SavedCard> savedCards = null;

    @SerializedName("clientAuthToken")
    private String clientAuthToken;

    @SerializedName("clientID")
    private String clientID;

    @SerializedName("wallet")
    private List<Wallet> wallet = null;

    public String getClientAuthToken() {
        return clientAuthToken;
    }

    public String getClientID() {
        return clientID;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public List<SavedCard> getSavedCards() {
        return savedCards;
    }

    public List<Wallet> getWallet() {
        return wallet;
    }

    public void setClientAuthToken(String clientAuthToken) {
        this.clientAuthToken = clientAuthToken;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setSavedCards(List<SavedCard> savedCards) {
        this.savedCards = savedCards;
    }

    public void setWallet(List<Wallet> wallet) {
        this.wallet = wallet;
    }

}
