/*
 * Wraps an FAQ content reply. status is a string, and message holds a FAQMessageContentModel whose
 * contents list carries the entries. Both fields are null when their keys are missing.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class FAQCategoryCondentResponseModel {
    @SerializedName("message")
    private FAQMessageContentModel message;

    @SerializedName("status")
    private String status;

    // region Getter
    public FAQMessageContentModel getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
    // endregion

    // region Setter
    public void setMessage(FAQMessageContentModel message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    // endregion
}
