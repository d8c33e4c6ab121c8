/*
 * Holds the mail-sending reply: BaseResponse's shared fields plus Message, MessageCode,
 * Providercode, Result and Status, read from capitalised keys.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

// Send mail Response model.
public class SendEmailResponse extends BaseResponse {
    /**
     * These keys start with a capital letter, unlike ResponseData's lower-case message and status.
     * Gson matches case-sensitively, so a reply using lower-case keys leaves these fields null.
     */
    @SerializedName("Message")
    private String message;

    @SerializedName("MessageCode")
    private String messageCode;

    @SerializedName("Providercode")
    private String providercode;

    @SerializedName("Result")
    private String result;

    /**
     * Boxed Boolean that is null when Status is missing.
     */
    @SerializedName("Status")
    private Boolean status;

    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getProvidercode() {
        return providercode;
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

    public void setProvidercode(String providercode) {
        this.providercode = providercode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
