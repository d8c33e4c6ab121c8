/*
 * Holds two balances as BigDecimal, read from "useable_balance" and "available_balance". Unlike
 * the wallet amount model, neither has an initial value, so each stays null when its key is
 * missing.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class MahaCbResult {
    /**
     * The JSON key is spelled differently from the field, and the binding uses the key exactly as
     * written here.
     */
    @SerializedName("useable_balance")
    private BigDecimal usableBalance;
    @SerializedName("available_balance")
    private BigDecimal availableBalance;

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public BigDecimal getUsableBalance() {
        return usableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setUsableBalance(BigDecimal usableBalance) {
        this.usableBalance = usableBalance;
    }
}
