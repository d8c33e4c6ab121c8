/*
 * Holds a generic status reply of message, messageCode, a string result and a Boolean status, all
 * read by Gson.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class ResponseData {
    @SerializedName("message")
    private String message;

    @SerializedName("messageCode")
    private String messageCode;

    /**
     * Result is a plain string here, so a JSON object or array under that key makes Gson fail the
     * parse.
     */
    @SerializedName("result")
    private String result;

    /**
     * Boxed Boolean that is null when the key is absent, so test it with Boolean.TRUE.equals(...)
     * instead of unboxing it.
     */
    @SerializedName("status")
    private Boolean status;

    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
