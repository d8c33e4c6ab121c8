/*
 * Wraps a response whose "result" array Gson turns into a list of section details, alongside a
 * status string.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HealthStoreHomeSectionResponse {

  /**
   * This is null, not an empty list, when the "result" key is missing, so check it before
   * iterating.
   */
  @SerializedName(value = "result")
  private List<MstarWellnessSectionDetails> healthStoreSectionList;

  @SerializedName(value = "status")
  private String status;

  public List<MstarWellnessSectionDetails> getHealthStoreSectionList() {
    return healthStoreSectionList;
  }

  public String getStatus() {
    return status;
  }

  public void setHealthStoreSectionList(List<MstarWellnessSectionDetails> healthStoreSectionList) {
    this.healthStoreSectionList = healthStoreSectionList;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
