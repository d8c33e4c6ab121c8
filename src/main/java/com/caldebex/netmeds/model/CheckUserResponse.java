/*
 * Top-level reply to a user check. The result object carries the tokens and the customer record,
 * and updatedOn is read as a boxed Integer, so it is null when the key is absent. Inherited
 * members come from BaseResponse.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class CheckUserResponse  extends BaseResponse {

    @SerializedName("result")
    private CheckUserResponseResult result;

    @SerializedName("updatedOn")
    private Integer updatedOn;

    // region Getter
    public CheckUserResponseResult getResult() {
        return result;
    }

    public Integer getUpdatedOn() {
        return updatedOn;
    }
    // endregion

    // region Setter
    public void setResult(CheckUserResponseResult result) {
        this.result = result;
    }

    public void setUpdatedOn(Integer updatedOn) {
        this.updatedOn = updatedOn;
    }
    // endregion

}
