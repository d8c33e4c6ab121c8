package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseResponse;

import json.JsonKey;

/**
 * Registration response wrapping a RegisterResult.
 */
public class RegisterResponse extends BaseResponse{

    @JsonKey("result")
    private RegisterResult result;

    /**
     * Boxed, so null when unset.
     */
    @JsonKey("updatedOn")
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
