/*
 * Wraps a reply holding a status string and a "result" object, which Gson turns into a map from
 * its property names to MStarAddedProductsResult entries.
 */
package com.obretia.netmeds.base.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class MStarAddMultipleProductsResponse {

  /**
   * Gson rejects a JSON object that repeats a key here, and it leaves the map null when "result"
   * is absent.
   */
  @SerializedName(value = "result")
  private Map<String, MStarAddedProductsResult> addedProductsResultMap;

  @SerializedName(value = "status")
  private String status;


  public Map<String, MStarAddedProductsResult> getAddedProductsResultMap() {
    return addedProductsResultMap;
  }

  public String getStatus() {
    return status;
  }

  public void setAddedProductsResultMap(Map<String, MStarAddedProductsResult> addedProductsResultMap) {
    this.addedProductsResultMap = addedProductsResultMap;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
