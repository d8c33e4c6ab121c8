/*
 * Gson-mapped pincode check reply carrying a status string and a CheckPincodePopupResult. It
 * extends BaseRequest, so it also carries the fields and behaviour that base class defines.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class CheckPincodePopup extends BaseRequest {
    @SerializedName("result")
    private CheckPincodePopupResult result;
    @SerializedName("status")
    private String status;

    public CheckPincodePopupResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(CheckPincodePopupResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
