/*
 * Describes one saved card as Gson reads it. It holds display fields such as brand, issuer, expiry
 * and nickname, identifiers such as id and token, a linked flag and a balance. Every field has a
 * plain getter and setter with no checks, and setters store the given reference as it is.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class LinkedSavedCard {

  @SerializedName(value = "cardBrand")
  private String cardBrand;

  /**
   * Expiry month and year are text, so a value such as "05" keeps its leading zero, and any
   * numeric comparison needs parsing first.
   */
  @SerializedName(value = "cardExpMonth")
  private String cardExpMonth;

  @SerializedName(value = "cardExpYear")
  private String cardExpYear;

  @SerializedName(value = "cardIssuer")
  private String cardIssuer;

  @SerializedName(value = "cardNumber")
  private String cardNumber;

  @SerializedName(value = "cardType")
  private String cardType;

  @SerializedName(value = "id")
  private String id;

  @SerializedName(value = "image")
  private String image;

  /**
   * This is a primitive boolean, so a missing key reads as false.
   */
  @SerializedName(value = "linked")
  private boolean linked;

  @SerializedName(value = "nameOnCard")
  private String nameOnCard;

  @SerializedName(value = "nickname")
  private String nickname;

  @SerializedName(value = "token")
  private String token;

  /**
   * Starts as BigDecimal.ZERO through the field initializer, which runs because the class has the
   * default constructor. It stays ZERO when the JSON has no currentBalance key, and BigDecimal
   * keeps decimal amounts exact where a double would round them.
   */
  @SerializedName(value = "currentBalance")
  private BigDecimal currentBalance = BigDecimal.ZERO;

  public String getCardBrand() {
    return cardBrand;
  }

  public String getCardExpMonth() {
    return cardExpMonth;
  }

  public String getCardExpYear() {
    return cardExpYear;
  }

  public String getCardIssuer() {
    return cardIssuer;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public String getCardType() {
    return cardType;
  }

  public BigDecimal getCurrentBalance() {
    return currentBalance;
  }

  public String getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public String getNameOnCard() {
    return nameOnCard;
  }

  public String getNickname() {
    return nickname;
  }

  public String getToken() {
    return token;
  }

  public boolean isLinked() {
    return linked;
  }

  public void setCardBrand(String cardBrand) {
    this.cardBrand = cardBrand;
  }

  public void setCardExpMonth(String cardExpMonth) {
    this.cardExpMonth = cardExpMonth;
  }

  public void setCardExpYear(String cardExpYear) {
    this.cardExpYear = cardExpYear;
  }

  public void setCardIssuer(String cardIssuer) {
    this.cardIssuer = cardIssuer;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  /**
   * Accepts null without complaint, so after setCurrentBalance(null) the getter returns null
   * rather than ZERO.
   */
  public void setCurrentBalance(BigDecimal currentBalance) {
    this.currentBalance = currentBalance;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setLinked(boolean linked) {
    this.linked = linked;
  }

  public void setNameOnCard(String nameOnCard) {
    this.nameOnCard = nameOnCard;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
