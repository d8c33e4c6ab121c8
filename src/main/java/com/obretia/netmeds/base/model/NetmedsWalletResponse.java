package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * Holds a status string and the balance stored under "result". balance is null until set.
 */
public class NetmedsWalletResponse {

    @c_2("status")
    private String status;

    @c_2("result")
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
