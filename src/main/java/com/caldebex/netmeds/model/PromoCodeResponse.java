/*
 * Wraps a promo-code reply: BaseResponse supplies the shared fields, result carries the PromoCode
 * entries and updatedOn an integer stamp.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseResponse;

import app.commerce.dto.PromoCode;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PromoCodeResponse extends BaseResponse {
    /**
     * Boxed Integer that stays null when absent; a number outside int range makes Gson fail the
     * whole parse.
     */
    @SerializedName("updatedOn")
    private Integer updatedOn;

    @SerializedName("result")
    private List<PromoCode> result = null;

    public List<PromoCode> getResult() {
        return result;
    }

    public Integer getUpdatedOn() {
        return updatedOn;
    }

    public void setResult(List<PromoCode> result) {
        this.result = result;
    }

    public void setUpdatedOn(Integer updatedOn) {
        this.updatedOn = updatedOn;
    }
}
