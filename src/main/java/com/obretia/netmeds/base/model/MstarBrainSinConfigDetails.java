/*
 * Read-only settings parsed by Gson; enableStatus defaults to false and templateId to null when
 * the JSON lacks those keys.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Recommendation widget settings.
 */
public class MstarBrainSinConfigDetails {
    @SerializedName("enableStatus")
    private boolean enableStatus;
    @SerializedName("templateId")
    private String templateId;

    public boolean isEnableStatus() {
        return enableStatus;
    }

    public String getTemplateId() {
        return templateId;
    }
}
