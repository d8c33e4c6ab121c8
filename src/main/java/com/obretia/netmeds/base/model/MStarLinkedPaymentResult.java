/*
 * Holds a client auth token and the lists of saved cards and wallets, read from the camelCase keys
 * clientAuthToken, savedCards and wallet.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MStarLinkedPaymentResult {
    @SerializedName("clientAuthToken")
    private String clientAuthToken;
    /**
     * The setters store, and the getters return, the same list instance, so changes made through a
     * returned list show up in this object. A missing key leaves the list null, not empty.
     */
    @SerializedName("savedCards")
    private List<LinkedSavedCard> savedCardList;
    @SerializedName("wallet")
    private List<LinkedWallet> walletList;

    public String getClientAuthToken() {
        return clientAuthToken;
    }

    public List<LinkedSavedCard> getSavedCardList() {
        return savedCardList;
    }

    public List<LinkedWallet> getWalletList() {
        return walletList;
    }

    public void setClientAuthToken(String clientAuthToken) {
        this.clientAuthToken = clientAuthToken;
    }

    public void setSavedCardList(List<LinkedSavedCard> savedCardList) {
        this.savedCardList = savedCardList;
    }

    public void setWalletList(List<LinkedWallet> walletList) {
        this.walletList = walletList;
    }
}
