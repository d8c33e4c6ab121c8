/*
 * Wraps a configuration reply: Gson reads result into a ConfigurationResult and status as text,
 * next to whatever fields BaseResponse declares.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class ConfigurationResponse extends BaseResponse {

    @SerializedName("result")
    private ConfigurationResult result;

    /**
     * Plain string, so checking success means comparing text; it is null if the reply has no
     * status key.
     */
    @SerializedName("status")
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
