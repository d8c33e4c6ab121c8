/*
 * Wraps a subscription response made of a result details object, a service status object and an
 * updatedOn number.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class M3Flow2SubscriptionResponse {
  @SerializedName(value = "result")
  private M3Flow2SubscriptionResponseResultDetails result;

  @SerializedName(value = "serviceStatus")
  private ServiceStatus serviceStatus;

  /**
   * This is a primitive long, so a missing key reads as 0, whereas the nested objects above stay
   * null.
   */
  @SerializedName(value = "updatedOn")
  private long updatedOn;

  public M3Flow2SubscriptionResponseResultDetails getResult() {
    return result;
  }

  public ServiceStatus getServiceStatus() {
    return serviceStatus;
  }

  public long getUpdatedOn() {
    return updatedOn;
  }

  public void setResult(M3Flow2SubscriptionResponseResultDetails result) {
    this.result = result;
  }

  public void setServiceStatus(ServiceStatus serviceStatus) {
    this.serviceStatus = serviceStatus;
  }

  public void setUpdatedOn(long updatedOn) {
    this.updatedOn = updatedOn;
  }
}
