/*
 * Gson target for a login reply: the "result" object becomes a LoginResult and "updatedOn" becomes
 * an Integer. Any shared reply fields come from BaseResponse.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class LoginResponse extends BaseResponse {

    @SerializedName("result")
    private LoginResult result;

    /**
     * Boxed Integer, so an absent key leaves null rather than 0.
     */
    @SerializedName("updatedOn")
    private Integer updatedOn;

    public LoginResult getResult() {
        return result;
    }

    public Integer getUpdatedOn() {
        return updatedOn;
    }

    public void setResult(LoginResult result) {
        this.result = result;
    }

    public void setUpdatedOn(Integer updatedOn) {
        this.updatedOn = updatedOn;
    }

}
