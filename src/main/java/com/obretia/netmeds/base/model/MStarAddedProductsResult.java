/*
 * Holds one entry's outcome as three strings, a result, its reason and its reason code, read from
 * snake_case JSON keys. It is Serializable so it can be written with Java object serialization.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MStarAddedProductsResult implements Serializable {

  @SerializedName(value = "result")
  private String result;

  @SerializedName(value = "result_reason")
  private String resultReason;

  @SerializedName(value = "result_reason_code")
  private String resultReasonCode;

  public String getResult() {
    return result;
  }

  public String getResultReason() {
    return resultReason;
  }

  public String getResultReasonCode() {
    return resultReasonCode;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public void setResultReason(String resultReason) {
    this.resultReason = resultReason;
  }

  public void setResultReasonCode(String resultReasonCode) {
    this.resultReasonCode = resultReasonCode;
  }
}
