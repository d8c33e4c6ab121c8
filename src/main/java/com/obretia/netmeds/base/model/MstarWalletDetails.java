package com.obretia.netmeds.base.model;

import java.math.BigDecimal;

import json.JsonKey;

/**
 * Wallet balances keyed by upper-case names. The three amounts that start at BigDecimal.ZERO read
 * zero when unset. The withdrawable and non-withdrawable amounts have no default and read null.
 */
public class MstarWalletDetails {

    /**
     * The key is "WITHDRAWAL", not the field name.
     */
    @JsonKey("WITHDRAWAL")
    private BigDecimal withdrawableAmount;

    @JsonKey("NMSCASH")
    private BigDecimal NMSCASH = BigDecimal.ZERO;

    @JsonKey("NMSSUPERCASH")
    private BigDecimal NMSSUPERCASH = BigDecimal.ZERO;

    /**
     * Stored as sent. Nothing here recomputes it from NMSCASH and NMSSUPERCASH or checks that they
     * add up.
     */
    @JsonKey("TOTALBALANCE")
    private BigDecimal TOTALBALANCE = BigDecimal.ZERO;

    @JsonKey("NONWITHDRAWAL")
    private BigDecimal nonWithdrawableAmount;

    @JsonKey("NMSCASH_MSG")
    private String nmsCashMsg;

    @JsonKey("NMSSUPERCASH_MSG")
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
