/*
 * Holds the text and on/off switch for a home screen card, as Gson reads them from JSON.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class HomeCardConfig {

  @SerializedName(value = "CTAText")
  private String CTAText;

  @SerializedName(value = "description")
  private String description;

  /**
   * Gson fills this single flag from whichever of the four listed keys appears, so one class can
   * read payloads that name the flag differently. When none of them is present it stays false, and
   * writing it back out always uses netmedsStoresHomeEnableFlag.
   */
  @SerializedName(value = "netmedsStoresHomeEnableFlag", alternate = {"enableFlag","genericsHomeEnableFlag","prevOrdersHomeEnableFlag"})
  private boolean enableFlag;

  @SerializedName(value = "header")
  private String header;

  @SerializedName(value = "title")
  private String title;

  public String getCTAText() {
    return CTAText;
  }

  public String getDescription() {
    return description;
  }

  public String getHeader() {
    return header;
  }

  public String getTitle() {
    return title;
  }

  public boolean isEnableFlag() {
    return enableFlag;
  }

  public void setCTAText(String CTAText) {
    this.CTAText = CTAText;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setEnableFlag(boolean enableFlag) {
    this.enableFlag = enableFlag;
  }

  public void setHeader(String header) {
    this.header = header;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
