/*
 * Describes why a request failed: a reason code, an English reason text, and a map of extra string
 * details, all filled by Gson from snake_case keys.
 */
package com.obretia.netmeds.base.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class MstarBasicResponseFailureReasonTemplateModel {

    @SerializedName("reason_code")
    private String reason_code;

    /**
     * Gson builds the map from a JSON object, turning numbers and booleans in it into strings, but
     * a nested object or array fails the parse.
     */
    @SerializedName("additional_info")
    private Map<String, String> additional_info;

    @SerializedName("reason_eng")
    private String reason_eng;

    public Map<String, String> getAdditional_info() {
        return additional_info;
    }

    public String getReason_code() {
        return reason_code;
    }

    public String getReason_eng() {
        return reason_eng;
    }

    public void setAdditional_info(Map<String, String> additional_info) {
        this.additional_info = additional_info;
    }

    public void setReason_code(String reason_code) {
        this.reason_code = reason_code;
    }

    public void setReason_eng(String reason_eng) {
        this.reason_eng = reason_eng;
    }
}
