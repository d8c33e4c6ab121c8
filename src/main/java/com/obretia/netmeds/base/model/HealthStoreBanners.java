/*
 * Holds one banner entry that Gson reads from JSON, with each key bound by @SerializedName to a
 * String field that has a plain getter and setter. No field is checked or converted, so any key
 * missing from the payload leaves its field null, and callers must handle that before use.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class HealthStoreBanners {

  /**
   * The display window bounds are kept as raw text, so turning them into dates and comparing them
   * with the current time is up to the caller.
   */
  @SerializedName(value = "displayFrom")
  private String displayFrom;

  @SerializedName(value = "displayTo")
  private String displayTo;

  @SerializedName(value = "imageUrl")
  private String imageUrl;

  /**
   * The JSON key is all lower case, so changing it to linkType would stop Gson from filling this
   * field.
   */
  @SerializedName(value = "linktype")
  private String linktype;

  @SerializedName(value = "name")
  private String name;

  @SerializedName(value = "newPageId")
  private String newPageId;

  @SerializedName(value = "title")
  private String title;

  @SerializedName(value = "url")
  private String url;

  @SerializedName(value = "webUrl")
  private String webUrl;

  public String getDisplayFrom() {
    return displayFrom;
  }

  public String getDisplayTo() {
    return displayTo;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getLinktype() {
    return linktype;
  }

  public String getName() {
    return name;
  }

  public String getNewPageId() {
    return newPageId;
  }

  public String getTitle() {
    return title;
  }

  public String getUrl() {
    return url;
  }

  public String getWebUrl() {
    return webUrl;
  }

  public void setDisplayFrom(String displayFrom) {
    this.displayFrom = displayFrom;
  }

  public void setDisplayTo(String displayTo) {
    this.displayTo = displayTo;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setLinktype(String linktype) {
    this.linktype = linktype;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNewPageId(String newPageId) {
    this.newPageId = newPageId;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setWebUrl(String webUrl) {
    this.webUrl = webUrl;
  }
}
