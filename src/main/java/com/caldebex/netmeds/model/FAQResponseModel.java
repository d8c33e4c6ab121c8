/*
 * Wraps an FAQ reply: a status string and a message object of type FAQMessageResponse. Both fields
 * are null when the JSON lacks their keys, so check them before reading deeper.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class FAQResponseModel {

    @SerializedName("message")
    private FAQMessageResponse message;

    @SerializedName("status")
    private String status;

    // region Getter

    public FAQMessageResponse getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    // endregion

    // region Setter

    public void setMessage(FAQMessageResponse message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    // endregion
}
