/*
 * Splits a wallet payment into amounts per balance type plus a total, each a BigDecimal read from
 * its own JSON key.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class MStarUsedWalletAmountModel implements Serializable {

    /**
     * Each amount starts at BigDecimal.ZERO, so a key missing from the JSON reads back as zero
     * rather than null. An explicit JSON null, or a setter called with null, still replaces it
     * with null.
     */
    @SerializedName("wallet_cash")
    private BigDecimal walletCash = BigDecimal.ZERO;
    @SerializedName("super_cash")
    private BigDecimal nmsSuperCash = BigDecimal.ZERO;
    @SerializedName("mahacb")
    private BigDecimal mahaCashBack = BigDecimal.ZERO;
    @SerializedName("nms_cash")
    private BigDecimal nmsPrepaidCash = BigDecimal.ZERO;
    /**
     * Read from "total" and set independently; nothing here sums the other four amounts into it.
     */
    @SerializedName("total")
    private BigDecimal totalWallet = BigDecimal.ZERO;

    public BigDecimal getMahaCashBack() {
        return mahaCashBack;
    }

    public BigDecimal getNmsPrepaidCash() {
        return nmsPrepaidCash;
    }

    public BigDecimal getNmsSuperCash() {
        return nmsSuperCash;
    }

    public BigDecimal getTotalWallet() {
        return totalWallet;
    }

    public BigDecimal getWalletCash() {
        return walletCash;
    }

    public void setMahaCashBack(BigDecimal mahaCashBack) {
        this.mahaCashBack = mahaCashBack;
    }

    public void setNmsPrepaidCash(BigDecimal nmsPrepaidCash) {
        this.nmsPrepaidCash = nmsPrepaidCash;
    }

    public void setNmsSuperCash(BigDecimal nmsSuperCash) {
        this.nmsSuperCash = nmsSuperCash;
    }

    public void setTotalWallet(BigDecimal totalWallet) {
        this.totalWallet = totalWallet;
    }

    public void setWalletCash(BigDecimal walletCash) {
        this.walletCash = walletCash;
    }
}
