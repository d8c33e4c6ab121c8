/*
 * Log entry built with setters and sent through Gson, holding an order id, a payment method and
 * the raw request and response texts.
 */
package com.obretia.netmeds.base.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Payment transaction log entry.
 */
public class MstarTransactionLogRequest {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("paymentMethod")
    private String paymentMethod;
    /**
     * request and response are plain strings, so any payload logged here must already be turned
     * into text.
     */
    @SerializedName("request")
    private String request;
    @SerializedName("response")
    private String response;
    /**
     * appVersion has a getter but no setter, so it is null on objects built in code and set only
     * when parsed from JSON.
     */
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("sourceName")
    private String sourceName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
