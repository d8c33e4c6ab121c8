/*
 * Holds one order's details from a response read by Gson: ids, dates, status strings, amounts,
 * patient name, payment mode, a shipping address object, line items and prescription ids. Every
 * value is stored exactly as received through plain getters and setters, so amounts and dates are
 * text and flags may be null. Getters hand back the stored objects themselves, so a list that a
 * caller changes also changes this model.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class M3OrderDetailsResponseResultModel {

  /**
   * The amount is kept as a String, like subTotal, so arithmetic needs parsing and must handle
   * null or non-numeric text.
   */
  @SerializedName(value = "discount")
  private String discount;

  /**
   * This is a boxed Boolean rather than a boolean, so a missing key leaves null. Unboxing it in an
   * if or with ! throws NullPointerException, whereas Boolean.TRUE.equals(getIsEditable()) reads
   * null as false.
   */
  @SerializedName(value = "isEditable")
  private Boolean isEditable;

  @SerializedName(value = "isReschedule")
  private Boolean isReschedule;

  @SerializedName(value = "isSkipped")
  private Boolean isSkipped;

  /**
   * issueDate, nextIssueDate, orderPlacedDate, promiseDeliveryDate and subscribedDate are raw date
   * text, and nothing here parses them.
   */
  @SerializedName(value = "issueDate")
  private String issueDate;

  @SerializedName(value = "issueOrderId")
  private String issueOrderId;

  @SerializedName(value = "issueStatus")
  private String issueStatus;

  @SerializedName(value = "issueStatusDescription")
  private String issueStatusDescription;

  @SerializedName(value = "nextIssueDate")
  private String nextIssueDate;

  @SerializedName(value = "orderPlacedDate")
  private String orderPlacedDate;

  @SerializedName(value = "patientName")
  private String patientName;

  /**
   * paymentButtonStatus and the other status fields are free strings, and no enum restricts their
   * values.
   */
  @SerializedName(value = "paymentButtonStatus")
  private String paymentButtonStatus;

  @SerializedName(value = "paymentMode")
  private String paymentMode;

  @SerializedName(value = "primaryOrderId")
  private String primaryOrderId;

  @SerializedName(value = "promiseDeliveryDate")
  private String promiseDeliveryDate;

  /**
   * A nested object that Gson builds from the shippingAddress key. It is null when the key is
   * missing.
   */
  @SerializedName(value = "shippingAddress")
  private OrderShippingInfo shippingAddress;

  @SerializedName(value = "subTotal")
  private String subTotal;

  @SerializedName(value = "subscribedDate")
  private String subscribedDate;

  @SerializedName(value = "subscriptionId")
  private String subscriptionId;

  @SerializedName(value = "subscriptionStatus")
  private String subscriptionStatus;

  /**
   * Explicitly null, so without a lineItems key the getter returns null rather than an empty list.
   * Guard against that before iterating or calling size().
   */
  @SerializedName(value = "lineItems")
  private List<DrugDetail> lineItems = null;

  /**
   * Also null by default. The singular name rxId maps to a list of strings.
   */
  @SerializedName(value = "rxId")
  private List<String> rxId = null;

  public String getDiscount() {
    return discount;
  }

  /**
   * Returns the boxed value, which may be null, as described for isEditable.
   */
  public Boolean getIsEditable() {
    return isEditable;
  }

  public Boolean getIsReschedule() {
    return isReschedule;
  }

  public Boolean getIsSkipped() {
    return isSkipped;
  }

  public String getIssueDate() {
    return issueDate;
  }

  public String getIssueOrderId() {
    return issueOrderId;
  }

  public String getIssueStatus() {
    return issueStatus;
  }

  public String getIssueStatusDescription() {
    return issueStatusDescription;
  }

  /**
   * Returns the stored list itself, not a copy, so adding or removing items changes this model.
   */
  public List<DrugDetail> getLineItems() {
    return lineItems;
  }

  public String getNextIssueDate() {
    return nextIssueDate;
  }

  public String getOrderPlacedDate() {
    return orderPlacedDate;
  }

  public String getPatientName() {
    return patientName;
  }

  public String getPaymentButtonStatus() {
    return paymentButtonStatus;
  }

  public String getPaymentMode() {
    return paymentMode;
  }

  public String getPrimaryOrderId() {
    return primaryOrderId;
  }

  public String getPromiseDeliveryDate() {
    return promiseDeliveryDate;
  }

  public List<String> getRxId() {
    return rxId;
  }

  public OrderShippingInfo getShippingAddress() {
    return shippingAddress;
  }

  public String getSubTotal() {
    return subTotal;
  }

  public String getSubscribedDate() {
    return subscribedDate;
  }

  public String getSubscriptionId() {
    return subscriptionId;
  }

  public String getSubscriptionStatus() {
    return subscriptionStatus;
  }

  public void setDiscount(String discount) {
    this.discount = discount;
  }

  /**
   * Setting null here is allowed and brings back the missing-value case.
   */
  public void setIsEditable(Boolean isEditable) {
    this.isEditable = isEditable;
  }

  public void setIsReschedule(Boolean isReschedule) {
    this.isReschedule = isReschedule;
  }

  public void setIsSkipped(Boolean isSkipped) {
    this.isSkipped = isSkipped;
  }

  public void setIssueDate(String issueDate) {
    this.issueDate = issueDate;
  }

  public void setIssueOrderId(String issueOrderId) {
    this.issueOrderId = issueOrderId;
  }

  public void setIssueStatus(String issueStatus) {
    this.issueStatus = issueStatus;
  }

  public void setIssueStatusDescription(String issueStatusDescription) {
    this.issueStatusDescription = issueStatusDescription;
  }

  /**
   * Stores the given list reference without copying it, and passing null is allowed.
   */
  public void setLineItems(List<DrugDetail> lineItems) {
    this.lineItems = lineItems;
  }

  public void setNextIssueDate(String nextIssueDate) {
    this.nextIssueDate = nextIssueDate;
  }

  public void setOrderPlacedDate(String orderPlacedDate) {
    this.orderPlacedDate = orderPlacedDate;
  }

  public void setPatientName(String patientName) {
    this.patientName = patientName;
  }

  public void setPaymentButtonStatus(String paymentButtonStatus) {
    this.paymentButtonStatus = paymentButtonStatus;
  }

  public void setPaymentMode(String paymentMode) {
    this.paymentMode = paymentMode;
  }

  public void setPrimaryOrderId(String primaryOrderId) {
    this.primaryOrderId = primaryOrderId;
  }

  public void setPromiseDeliveryDate(String promiseDeliveryDate) {
    this.promiseDeliveryDate = promiseDeliveryDate;
  }

  public void setRxId(List<String> rxId) {
    this.rxId = rxId;
  }

  public void setShippingAddress(OrderShippingInfo shippingAddress) {
    this.shippingAddress = shippingAddress;
  }

  public void setSubTotal(String subTotal) {
    this.subTotal = subTotal;
  }

  public void setSubscribedDate(String subscribedDate) {
    this.subscribedDate = subscribedDate;
  }

  public void setSubscriptionId(String subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  public void setSubscriptionStatus(String subscriptionStatus) {
    this.subscriptionStatus = subscriptionStatus;
  }
}
