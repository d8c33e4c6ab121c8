/*
 * Top-level wrapper for a scratch-card reply: Gson fills message and status as raw strings and
 * nests the "result" object into a ScratchCardResult, which in turn holds the card list and
 * header.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ScratchCardResponse implements Serializable {

    @SerializedName("message")
    private String message;

    /**
     * Java serialization of this object walks into this field, so ScratchCardResult and everything
     * it references must stay Serializable.
     */
    @SerializedName("result")
    private ScratchCardResult scratchCardResult;

    @SerializedName("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public ScratchCardResult getScratchCardResult() {
        return scratchCardResult;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setScratchCardResult(ScratchCardResult scratchCardResult) {
        this.scratchCardResult = scratchCardResult;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
