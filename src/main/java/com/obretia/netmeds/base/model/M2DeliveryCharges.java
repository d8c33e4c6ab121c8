/*
 * Carries delivery charge settings read by Gson: thresholds and charges as doubles, plus two
 * content strings for display. The class only stores these values, and nothing here decides which
 * charge applies.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class M2DeliveryCharges {

  /**
   * Each double defaults to 0.0 when its key is missing, so a zero threshold or charge may mean
   * the server sent nothing.
   */
  @SerializedName(value = "cutOffValue")
  private double cutOffValue;

  /**
   * Both content strings are null when their keys are absent.
   */
  @SerializedName(value = "deliveryContent")
  private String deliveryContent;

  @SerializedName(value = "freeShipEligibilityValue")
  private double freeShipEligibilityValue;

  /**
   * No check keeps minShippingCharges at or below maxShippingCharges, and both are stored exactly
   * as received.
   */
  @SerializedName(value = "maxShippingCharges")
  private double maxShippingCharges;

  @SerializedName(value = "minShippingCharges")
  private double minShippingCharges;

  @SerializedName(value = "mrpContent")
  private String mrpContent;

  public double getCutOffValue() {
    return cutOffValue;
  }

  public String getDeliveryContent() {
    return deliveryContent;
  }

  public double getFreeShipEligibilityValue() {
    return freeShipEligibilityValue;
  }

  public double getMaxShippingCharges() {
    return maxShippingCharges;
  }

  public double getMinShippingCharges() {
    return minShippingCharges;
  }

  public String getMrpContent() {
    return mrpContent;
  }

  public void setCutOffValue(double cutOffValue) {
    this.cutOffValue = cutOffValue;
  }

  public void setDeliveryContent(String deliveryContent) {
    this.deliveryContent = deliveryContent;
  }

  public void setFreeShipEligibilityValue(double freeShipEligibilityValue) {
    this.freeShipEligibilityValue = freeShipEligibilityValue;
  }

  public void setMaxShippingCharges(double maxShippingCharges) {
    this.maxShippingCharges = maxShippingCharges;
  }

  public void setMinShippingCharges(double minShippingCharges) {
    this.minShippingCharges = minShippingCharges;
  }

  public void setMrpContent(String mrpContent) {
    this.mrpContent = mrpContent;
  }
}
