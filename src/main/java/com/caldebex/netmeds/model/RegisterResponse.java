/*
 * Wraps the registration reply: BaseResponse's shared fields plus a RegisterResult under result
 * and an integer updatedOn, each null when its key is missing.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse extends BaseResponse{

    @SerializedName("result")
    private RegisterResult result;

    @SerializedName("updatedOn")
    private Integer updatedOn;

    public RegisterResult getResult() {
        return result;
    }

    public Integer getUpdatedOn() {
        return updatedOn;
    }

    public void setResult(RegisterResult result) {
        this.result = result;
    }

    public void setUpdatedOn(Integer updatedOn) {
        this.updatedOn = updatedOn;
    }
}
