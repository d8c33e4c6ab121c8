/*
 * Wraps a wallet reply as a status string plus an NmsWalletResult bound to the JSON key result.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class NmsWalletResponse {
    @SerializedName("status")
    private String status;
    /**
     * Null when the reply carries no result key.
     */
    @SerializedName("result")
    private NmsWalletResult result;

    public NmsWalletResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(NmsWalletResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
