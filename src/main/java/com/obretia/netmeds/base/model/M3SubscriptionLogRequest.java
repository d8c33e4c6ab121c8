/*
 * Adds four string fields for Gson to handle as JSON, an order id, a payment method and request
 * and response text, on top of whatever BaseRequest holds.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class M3SubscriptionLogRequest extends BaseRequest {

  @Expose
  @SerializedName(value = "orderid")
  private String orderid;

  @Expose
  @SerializedName(value = "paymentmethod")
  private String paymentmethod;

  @Expose
  @SerializedName(value = "request")
  private String request;

  @Expose
  @SerializedName(value = "response")
  private String response;

  public String getOrderid() {
    return orderid;
  }

  public String getPaymentmethod() {
    return paymentmethod;
  }

  public String getRequest() {
    return request;
  }

  public String getResponse() {
    return response;
  }

  public void setOrderid(String orderid) {
    this.orderid = orderid;
  }

  public void setPaymentmethod(String paymentmethod) {
    this.paymentmethod = paymentmethod;
  }

  public void setRequest(String request) {
    this.request = request;
  }

  public void setResponse(String response) {
    this.response = response;
  }
}
