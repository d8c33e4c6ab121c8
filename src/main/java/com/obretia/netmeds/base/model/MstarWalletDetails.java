/*
 * Holds wallet amounts as BigDecimal values read from upper-case JSON keys, plus two message
 * strings. Three amounts start at zero and two do not, so their getters behave differently when a
 * key is missing.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class MstarWalletDetails {

    /**
     * No initializer, so a missing "WITHDRAWAL" key leaves it null, unlike NMSCASH, NMSSUPERCASH
     * and TOTALBALANCE; the same holds for nonWithdrawableAmount.
     */
    @SerializedName("WITHDRAWAL")
    private BigDecimal withdrawableAmount;

    /**
     * Starts at BigDecimal.ZERO so a missing key reads as zero; setNMSCASH(null) removes that
     * default.
     */
    @SerializedName("NMSCASH")
    private BigDecimal NMSCASH = BigDecimal.ZERO;

    @SerializedName("NMSSUPERCASH")
    private BigDecimal NMSSUPERCASH = BigDecimal.ZERO;

    /**
     * Read as sent; nothing here computes it from the other amounts, so it need not equal their
     * sum.
     */
    @SerializedName("TOTALBALANCE")
    private BigDecimal TOTALBALANCE = BigDecimal.ZERO;

    @SerializedName("NONWITHDRAWAL")
    private BigDecimal nonWithdrawableAmount;

    @SerializedName("NMSCASH_MSG")
    private String nmsCashMsg;

    @SerializedName("NMSSUPERCASH_MSG")
    private String nmsSuperCashMsg;

    public BigDecimal getNMSCASH() {
        return NMSCASH;
    }

    public BigDecimal getNMSSUPERCASH() {
        return NMSSUPERCASH;
    }

    public String getNmsCashMsg() {
        return nmsCashMsg;
    }

    public String getNmsSuperCashMsg() {
        return nmsSuperCashMsg;
    }

    public BigDecimal getNonWithdrawableAmount() {
        return nonWithdrawableAmount;
    }

    public BigDecimal getTOTALBALANCE() {
        return TOTALBALANCE;
    }

    public BigDecimal getWithdrawableAmount() {
        return withdrawableAmount;
    }

    public void setNMSCASH(BigDecimal NMSCASH) {
        this.NMSCASH = NMSCASH;
    }

    public void setNMSSUPERCASH(BigDecimal NMSSUPERCASH) {
        this.NMSSUPERCASH = NMSSUPERCASH;
    }

    public void setNmsCashMsg(String nmsCashMsg) {
        this.nmsCashMsg = nmsCashMsg;
    }

    public void setNmsSuperCashMsg(String nmsSuperCashMsg) {
        this.nmsSuperCashMsg = nmsSuperCashMsg;
    }

    public void setNonWithdrawableAmount(BigDecimal nonWithdrawableAmount) {
        this.nonWithdrawableAmount = nonWithdrawableAmount;
    }

    public void setTOTALBALANCE(BigDecimal TOTALBALANCE) {
        this.TOTALBALANCE = TOTALBALANCE;
    }

    public void setWithdrawableAmount(BigDecimal withdrawableAmount) {
        this.withdrawableAmount = withdrawableAmount;
    }
}
