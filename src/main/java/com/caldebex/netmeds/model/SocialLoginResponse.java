/*
 * Wraps the social login reply: BaseResponse's shared fields plus a SocialLoginResult under result
 * and an integer updatedOn, each null when absent.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class SocialLoginResponse extends BaseResponse {
    @SerializedName("result")
    private SocialLoginResult result;

    @SerializedName("updatedOn")
    private Integer updatedOn;

    public SocialLoginResult getResult() {
        return result;
    }

    public Integer getUpdatedOn() {
        return updatedOn;
    }

    public void setResult(SocialLoginResult result) {
        this.result = result;
    }

    public void setUpdatedOn(Integer updatedOn) {
        this.updatedOn = updatedOn;
    }
}
