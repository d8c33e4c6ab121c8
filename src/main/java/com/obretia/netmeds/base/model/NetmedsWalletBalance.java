/*
 * Carries the wallet balance, cashback balance and usable cashback balance of a wallet reply as
 * BigDecimal values, along with a list breaking the usable balance into parts.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NetmedsWalletBalance {

    /**
     * BigDecimal keeps the decimal digits as sent: 10.10 stays 10.10 with scale 2, where a double
     * would hold an approximation. Compare amounts with compareTo, because equals also compares
     * scale and treats 10.1 and 10.10 as different.
     */
    @SerializedName("wallet_balance")
    private BigDecimal walletBalance;

    @SerializedName("cashback_balance")
    private BigDecimal cashbackBalance;

    /**
     * Bound to cashback_useable_balance and reached through getCashbackUsableBalance and
     * setCashbackUsableBalance.
     */
    @SerializedName("cashback_useable_balance")
    private BigDecimal cashbackUseableBalance;

    /**
     * Null when the key is absent; it is not replaced with an empty list.
     */
    @SerializedName("useable_balance_breakup")
    private List<MstarUseableBalanceBreakup> usableBalanceBreakupList;

    public BigDecimal getCashbackBalance() {
        return cashbackBalance;
    }

    public BigDecimal getCashbackUsableBalance() {
        return cashbackUseableBalance;
    }

    public List<MstarUseableBalanceBreakup> getUsableBalanceBreakupList() {
        return usableBalanceBreakupList;
    }

    public BigDecimal getWalletBalance() {
        return walletBalance;
    }

    public void setCashbackBalance(BigDecimal cashbackBalance) {
        this.cashbackBalance = cashbackBalance;
    }

    public void setCashbackUsableBalance(BigDecimal cashbackUseableBalance) {
        this.cashbackUseableBalance = cashbackUseableBalance;
    }

    public void setUsableBalanceBreakupList(List<MstarUseableBalanceBreakup> usableBalanceBreakupList) {
        this.usableBalanceBreakupList = usableBalanceBreakupList;
    }

    public void setWalletBalance(BigDecimal walletBalance) {
        this.walletBalance = walletBalance;
    }
}
