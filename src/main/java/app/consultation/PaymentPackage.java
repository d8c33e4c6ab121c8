/*
 * Describes one purchasable package read from JSON by Gson, and is Serializable so it can be
 * passed whole. Alongside the server fields it holds coupon and selection state (isChecked,
 * isCouponApplied, couponPrice, couponCode, resultPrice, isEditable, offerPercentage) that callers
 * change through setters. Gson still maps those unannotated fields under their own names, while
 * the two transient fields stay out of both Gson and Java serialization.
 */
package app.consultation;

import java.io.Serializable;

public class PaymentPackage implements Serializable {
    @com.google.gson.annotations.SerializedName("code")
    private String code;
    @com.google.gson.annotations.SerializedName("id")
    private int id;
    @com.google.gson.annotations.SerializedName("speciality")
    private String speciality;
    @com.google.gson.annotations.SerializedName("info")
    private String info;
    @com.google.gson.annotations.SerializedName("title")
    private String title;
    @com.google.gson.annotations.SerializedName("offer")
    private String offer;
    @com.google.gson.annotations.SerializedName("createdAt")
    private String createdAt;
    @com.google.gson.annotations.SerializedName("updatedAt")
    private String updatedAt;
    /**
     * price, strikePrice and offer are kept as the strings sent, so any arithmetic on them needs
     * parsing by the caller.
     */
    @com.google.gson.annotations.SerializedName("price")
    private String price;
    @com.google.gson.annotations.SerializedName(value = "is_code")
    private boolean is_code;
    @com.google.gson.annotations.SerializedName("members")
    private String members;
    @com.google.gson.annotations.SerializedName("valid")
    private String valid;
    @com.google.gson.annotations.SerializedName("active")
    private boolean active;
    /**
     * These fields are not annotated, so Gson still reads and writes them under their field names,
     * such as "isChecked" and "couponPrice", whenever such keys appear.
     */
    private boolean isChecked;
    private boolean isCouponApplied;
    /**
     * Starts non-null through the field initializer. Gson keeps that value when the JSON lacks
     * "couponPrice", because the class has an implicit no-argument constructor that runs the
     * initializers.
     */
    private String couponPrice = "";
    private String couponCode;
    /**
     * Stays null unless setResultPrice or a "resultPrice" key fills it.
     */
    private String resultPrice;
    @com.google.gson.annotations.SerializedName("strikePrice")
    private String strikePrice;
    @com.google.gson.annotations.SerializedName("imageUrl")
    private String imageUrl;
    @com.google.gson.annotations.SerializedName("recommendedFlag")
    private boolean recommendedFlag;
    @com.google.gson.annotations.SerializedName("recommendedFlagUrl")
    private String recommendedFlagUrl;
    @com.google.gson.annotations.SerializedName("positionId")
    private String positionId;
    /**
     * "bubble" is parsed into a nested HomeCard object, and is null when the key is absent.
     */
    @com.google.gson.annotations.SerializedName("bubble")
    private HomeCard bubble;
    @com.google.gson.annotations.SerializedName("specialityName")
    private String specialityName;

    /**
     * isEditable and offerPercentage have no JSON annotation and are set in this class only
     * through setEditable and setOfferPercentage.
     */
    private boolean isEditable;
    private String offerPercentage;

    public HomeCard getBubble() {
        return bubble;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getCode() {
        return code;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInfo() {
        return info;
    }

    public String getOffer() {
        return offer;
    }

    public String getOfferPercentage() {
        return offerPercentage;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPrice() {
        return price;
    }

    public String getRecommendedFlagUrl() {
        return recommendedFlagUrl;
    }

    public String getResultPrice() {
        return resultPrice;
    }

    public String getSpecialityName() {
        return specialityName;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    public String getTitle() {
        return title;
    }

    public String getValid() {
        return valid;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isCouponApplied() {
        return isCouponApplied;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isRecommendedFlag() {
        return recommendedFlag;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCouponApplied(boolean couponApplied) {
        isCouponApplied = couponApplied;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setOfferPercentage(String offerPercentage) {
        this.offerPercentage = offerPercentage;
    }

    /**
     * Stores the value as given; nothing here derives it from price and couponPrice.
     */
    public void setResultPrice(String resultPrice) {
        this.resultPrice = resultPrice;
    }

    /** Whether a coupon code can be applied to this package ("is_code"). */
    public boolean isCouponApplicable() {
        return is_code;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    // Screen state of the package list's coupon entry; not part of the server's JSON.
    private transient boolean couponApplyRequested;
    /**
     * transient also keeps both fields out of Java serialization, so a package passed that way
     * arrives with couponApplyRequested false and couponError null.
     */
    private transient String couponError;

    public void setCouponApplyRequested(boolean couponApplyRequested) {
        this.couponApplyRequested = couponApplyRequested;
    }

    public void setCouponError(String couponError) {
        this.couponError = couponError;
    }
}
