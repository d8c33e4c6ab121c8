/*
 * Wraps a wallet reply: a status string, plus the NetmedsWalletBalance holding the amounts under
 * the JSON key result.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class NetmedsWalletResponse {

    @SerializedName("status")
    private String status;

    /**
     * Null when the reply has no result key, so check it before reading balances.
     */
    @SerializedName("result")
    private NetmedsWalletBalance balance;

    public NetmedsWalletBalance getBalance() {
        return balance;
    }

    public String getStatus() {
        return status;
    }

    public void setBalance(NetmedsWalletBalance balance) {
        this.balance = balance;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
