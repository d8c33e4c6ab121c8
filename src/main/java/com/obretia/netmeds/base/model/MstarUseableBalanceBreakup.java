/*
 * Holds one balance line read from JSON: an amount, a numeric id, a type string and an end date
 * kept as text.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MstarUseableBalanceBreakup {

    /**
     * Boxed Float: null when the key is absent, and held as binary floating point, so a value like
     * 0.1 is stored as its nearest float rather than exactly.
     */
    @SerializedName("balance_amt")
    private Float balanceAmt;

    @SerializedName("balance_id")
    private Integer balanceId;

    @SerializedName("balance_type")
    private String balanceType;

    @SerializedName("enddate")
    private String enddate;

    public Float getBalanceAmt() {
        return balanceAmt;
    }

    public Integer getBalanceId() {
        return balanceId;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setBalanceAmt(Float balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public void setBalanceId(Integer balanceId) {
        this.balanceId = balanceId;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }
}
