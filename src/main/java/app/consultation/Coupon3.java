package app.consultation;

import java.io.Serializable;

/**
 * Fields without an annotation (isChecked, isCouponApplied, couponPrice, couponCode, resultPrice,
 * isEditable, offerPercentage) are not tied to a key. They change only through their setters here.
 */
public class Coupon3 implements Serializable {
    @km.c_2("code")
    private String code;
    /**
     * A primitive int, so an unset id reads as 0 and cannot be told from a real id of 0.
     */
    @km.c_2("id")
    private int id;
    @km.c_2("speciality")
    private String speciality;
    @km.c_2("info")
    private String info;
    @km.c_2("title")
    private String title;
    @km.c_2("offer")
    private String offer;
    @km.c_2("createdAt")
    private String createdAt;
    @km.c_2("updatedAt")
    private String updatedAt;
    /**
     * Prices, offer and strikePrice are Strings. Any arithmetic needs parsing that copes with null
     * or non-numeric text.
     */
    @km.c_2("price")
    private String price;
    @km.c_2(value = "is_code")
    private boolean is_code;
    @km.c_2("members")
    private String members;
    @km.c_2("valid")
    private String valid;
    @km.c_2("active")
    private boolean active;
    private boolean isChecked;
    private boolean isCouponApplied;
    /**
     * Starts as an empty string, not null, so getCouponPrice returns "" until setCouponPrice runs.
     */
    private String couponPrice = "";
    private String couponCode;
    private String resultPrice;
    @km.c_2("strikePrice")
    private String strikePrice;
    @km.c_2("imageUrl")
    private String imageUrl;
    @km.c_2("recommendedFlag")
    private boolean recommendedFlag;
    @km.c_2("recommendedFlagUrl")
    private String recommendedFlagUrl;
    @km.c_2("positionId")
    private String positionId;
    @km.c_2("bubble")
    private HomeCard bubble;
    @km.c_2("specialityName")
    private String specialityName;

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

    /**
     * The value is not checked, so passing null replaces the "" default.
     */
    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setOfferPercentage(String offerPercentage) {
        this.offerPercentage = offerPercentage;
    }

    public void setResultPrice(String resultPrice) {
        this.resultPrice = resultPrice;
    }

}
