/*
 * Identifies a consultation session by id, type and activation time, all kept as strings from
 * JSON; the class is Serializable.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ConsultationSession implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    /**
     * Stored as raw text with no parsing here, so this class sets no date format and accepts any
     * string.
     */
    @SerializedName("activationTime")
    private String activationTime;

    public String getActivationTime() {
        return activationTime;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setActivationTime(String activationTime) {
        this.activationTime = activationTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
