package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * Holds a status string and an NmsWalletResult under "result". result is null until set.
 */
public class NmsWalletResponse {
    @c_2("status")
    private String status;
    @c_2("result")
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
