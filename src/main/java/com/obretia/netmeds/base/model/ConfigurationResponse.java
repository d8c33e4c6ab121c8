package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * Declares its own result and status. Both are null until set.
 */
public class ConfigurationResponse extends BaseResponse {

    @c_2("result")
    private ConfigurationResult result;

    @c_2("status")
    private String status;

    public ConfigurationResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(ConfigurationResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
