package com.obretia.netmeds.base.model;

import json.JsonKey;

public class MstarUseableBalanceBreakup {

    /**
     * Boxed, so it may be null. Being a binary float, amounts such as 0.1 are not stored exactly.
     */
    @JsonKey("balance_amt")
    private Float balanceAmt;

    @JsonKey("balance_id")
    private Integer balanceId;

    @JsonKey("balance_type")
    private String balanceType;

    /**
     * Kept as the raw string. No parsing or format check happens here.
     */
    @JsonKey("enddate")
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
