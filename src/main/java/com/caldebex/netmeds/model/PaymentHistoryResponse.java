package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseResponse;

import km.JsonKey;

/**
 * Adds only a result getter and has no setter.
 */
public class PaymentHistoryResponse extends BaseResponse {

    @JsonKey("result")
    private PaymentHistoryResponseResult result;

    public PaymentHistoryResponseResult getResult() {
        return result;
    }

}
