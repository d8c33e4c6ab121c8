/*
 * Reads wallet_balance, cashback_balance and cashback_useable_balance as primitive double values,
 * and the usable balance breakup as an untyped list, with plain getters and setters.
 */
package com.obretia.netmeds.base.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class NmsWalletBalance {


    /**
     * A primitive double, so a missing key leaves 0.0. Values are binary floating point: 0.1 + 0.2
     * gives 0.30000000000000004, not 0.3.
     */
    @SerializedName("wallet_balance")
    private double walletBalance;
    @SerializedName("cashback_balance")
    private double cashBackBalance;
    @SerializedName("cashback_useable_balance")
    private double cashBackUseAbleBalance;
    /**
     * Elements are typed Object, so Gson builds JSON objects as maps, strings as String and
     * numbers as Double. The field is null when the key is absent.
     */
    @SerializedName("useable_balance_breakup")
    private ArrayList<Object> useAbleBalanceBreakup = null;


    public double getCashBackBalance() {
        return cashBackBalance;
    }

    public double getCashBackUseAbleBalance() {
        return cashBackUseAbleBalance;
    }

    public ArrayList<Object> getUseAbleBalanceBreakup() {
        return useAbleBalanceBreakup;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setCashBackBalance(double cashBackBalance) {
        this.cashBackBalance = cashBackBalance;
    }

    public void setCashBackUseAbleBalance(double cashBackUseAbleBalance) {
        this.cashBackUseAbleBalance = cashBackUseAbleBalance;
    }

    public void setUseAbleBalanceBreakup(ArrayList<Object> useAbleBalanceBreakup) {
        this.useAbleBalanceBreakup = useAbleBalanceBreakup;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }
}
