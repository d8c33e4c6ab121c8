/*
 * Gson envelope for the delivery estimate reply: a status flag, a message code and a message under
 * capitalised keys, plus the decoded Result.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class DeliveryEstimateResponse {

    /**
     * Boxed Boolean, so a reply without Status leaves it null, and testing it with if
     * (getStatus()) then throws NullPointerException.
     */
    @SerializedName("Status")
    private Boolean status;

    @SerializedName("MessageCode")
    private String messageCode;

    @SerializedName("Message")
    private String message;

    /**
     * No SerializedName here, so Gson's default naming maps it to the key FrontEndDeliveryOption,
     * matching the field's capitalised name exactly.
     */
    private String FrontEndDeliveryOption;

    @SerializedName("Result")
    private DeliveryEstimateResult result;

    public String getFrontEndDeliveryOption() {
        return this.FrontEndDeliveryOption;
    }

    public String getMessage() {
        return this.message;
    }

    public String getMessageCode() {
        return this.messageCode;
    }

    public DeliveryEstimateResult getResult() {
        return this.result;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public void setFrontEndDeliveryOption(String frontEndDeliveryOption) {
        this.FrontEndDeliveryOption = frontEndDeliveryOption;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setResult(DeliveryEstimateResult result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
