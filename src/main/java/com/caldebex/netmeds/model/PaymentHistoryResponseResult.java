package com.caldebex.netmeds.model;

import java.util.List;

import km.JsonKey;

/**
 * Both lists start null, not empty, so check them before iterating.
 */
public class PaymentHistoryResponseResult {

    /**
     * The key is capitalised, "MerchantID", unlike the camelCase keys beside it.
     */
    @JsonKey("MerchantID")
    private String merchantID;

    @JsonKey("savedCards")
    private List<SavedCard> savedCards = null;

    /**
     * Like the other strings, this is null when its key is absent.
     */
    @JsonKey("clientAuthToken")
    private String clientAuthToken;

    @JsonKey("clientID")
    private String clientID;

    @JsonKey("wallet")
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

    public void setSavedCards(List<SavedCard> savedCards) {
        this.savedCards = savedCards;
    }

    public void setWallet(List<Wallet> wallet) {
        this.wallet = wallet;
    }

}
