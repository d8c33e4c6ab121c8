/*
 * Gson envelope that adds a PaymentHistoryResponseResult under "result" to the fields of
 * BaseResponse. It has a getter but no setter.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class PaymentHistoryResponse extends BaseResponse {

    @SerializedName("result")
    private PaymentHistoryResponseResult result;

    public PaymentHistoryResponseResult getResult() {
        return result;
    }

}
