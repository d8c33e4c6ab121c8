/*
 * Describes one linked wallet as Gson reads it, with a display name, an image, a key, link and
 * access tokens, two boolean states and a balance.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class LinkedWallet {

  @SerializedName(value = "displayName")
  private String displayName;

  /**
   * enabled and linked are separate primitive flags, each false when its key is missing, and their
   * getters use the get prefix rather than is.
   */
  @SerializedName(value = "enabled")
  private boolean enabled;

  @SerializedName(value = "image")
  private String image;

  @SerializedName(value = "key")
  private String key;

  /**
   * linkToken and token come from distinct JSON keys and are kept in separate fields.
   */
  @SerializedName(value = "linkToken")
  private String linkToken;

  @SerializedName(value = "linked")
  private boolean linked;

  @SerializedName(value = "token")
  private String token;

  /**
   * Begins at BigDecimal.ZERO, so with the key absent the balance reads as zero, not null.
   * setCurrentBalance can still store null.
   */
  @SerializedName(value = "currentBalance")
  private BigDecimal currentBalance = BigDecimal.ZERO;

  public BigDecimal getCurrentBalance() {
    return currentBalance;
  }

  public String getDisplayName() {
    return displayName;
  }

  public boolean getEnabled() {
    return enabled;
  }

  public String getImage() {
    return image;
  }

  public String getKey() {
    return key;
  }

  public String getLinkToken() {
    return linkToken;
  }

  public boolean getLinked() {
    return linked;
  }

  public String getToken() {
    return token;
  }

  public void setCurrentBalance(BigDecimal currentBalance) {
    this.currentBalance = currentBalance;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setLinkToken(String linkToken) {
    this.linkToken = linkToken;
  }

  public void setLinked(boolean linked) {
    this.linked = linked;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
