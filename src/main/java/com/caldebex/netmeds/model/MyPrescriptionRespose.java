/*
 * Gson target for a prescription reply, with the payload in a MyPrescriptionResponseResult. It
 * does not extend BaseResponse, so it declares its own message, message code and status strings.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class MyPrescriptionRespose {

    @SerializedName("message")
    private String message;

    @SerializedName("messageCode")
    private String messageCode;

    @SerializedName("result")
    private MyPrescriptionResponseResult result;

    /**
     * Status and messageCode stay strings, so callers compare text, and a missing key leaves them
     * null.
     */
    @SerializedName("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public MyPrescriptionResponseResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setResult(MyPrescriptionResponseResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
