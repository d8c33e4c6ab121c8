package com.caldebex.netmeds.model;

import km.c_2;

/**
 * Both fields are null until set, so check message before reading from it.
 */
public class FAQResponseModel {

    @c_2("message")
    private FAQMessageResponse message;

    @c_2("status")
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
