package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * Holds result and status as received. Neither is checked here, so either getter can return null.
 */
public class ColdStorageResponse {

    @c_2("result")
    private ColdStorageResult result;

    @c_2("status")
    private String status;

    public ColdStorageResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(ColdStorageResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
