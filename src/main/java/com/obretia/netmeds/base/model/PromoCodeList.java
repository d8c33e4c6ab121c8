/*
 * Carries one coupon as the server describes it, plus client-side values kept beside it. Keys come
 * from @SerializedName, with the description accepting either of two keys, and amounts, limits and
 * dates stay strings for callers to parse. nmsSuperCashAmount, appliedStatus and isEnabled have no
 * annotation and are updated through setters; only the first is transient, so Gson skips it while
 * the other two are still read and written under keys derived from their field names.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PromoCodeList {
    @SerializedName("activeFrom")
    private String activeFrom;
    @SerializedName("activeStatus")
    private String activeStatus;
    @SerializedName("activeTo")
    private String activeTo;
    @SerializedName("couponCode")
    private String couponCode;
    @SerializedName("couponId")
    private String couponId;
    /**
     * Gson fills description from couponDesc or from description; when both appear the one read
     * last wins, and serialization always writes couponDesc.
     */
    @SerializedName(value = "couponDesc", alternate = "description")
    private String description;
    @SerializedName("discount")
    private String discount;
    @SerializedName("maxOrderValue")
    private String maxOrderValue;
    @SerializedName("minOrderValue")
    private String minOrderValue;
    @SerializedName("percentage")
    private String percentage;
    @SerializedName("productType")
    private String productType;
    /**
     * position and showList are primitives, so an absent key reads as 0 and false, the same as
     * explicit values.
     */
    @SerializedName("position")
    private int position;
    @SerializedName("showList")
    private boolean showList;
    /**
     * Gson binds by field, so the JSON key keeps the is prefix even though the setter is named
     * setAmountCouponApplicable.
     */
    @SerializedName("isAmountCouponApplicable")
    private boolean isAmountCouponApplicable;

    /**
     * transient keeps this value out of Gson output and input under the default exclusion rules,
     * so it lives only in memory and is 0.0 on every freshly parsed object.
     */
    private transient double nmsSuperCashAmount;
    /**
     * No annotation and not transient: Gson maps these through its field naming policy, so a
     * payload can fill them and serialized output includes them.
     */
    private int appliedStatus;
    private boolean isEnabled;

    public String getActiveFrom() {
        return activeFrom;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getActiveTo() {
        return activeTo;
    }

    public int getAppliedStatus() {
        return appliedStatus;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public String getMaxOrderValue() {
        return maxOrderValue;
    }

    public String getMinOrderValue() {
        return minOrderValue;
    }

    public double getNmsSuperCashAmount() {
        return nmsSuperCashAmount;
    }

    public String getPercentage() {
        return percentage;
    }

    public int getPosition() {
        return position;
    }

    public String getProductType() {
        return productType;
    }

    public boolean isAmountCouponApplicable() {
        return isAmountCouponApplicable;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isShowList() {
        return showList;
    }

    public void setActiveFrom(String activeFrom) {
        this.activeFrom = activeFrom;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setActiveTo(String activeTo) {
        this.activeTo = activeTo;
    }

    public void setAmountCouponApplicable(boolean amountCouponApplicable) {
        isAmountCouponApplicable = amountCouponApplicable;
    }

    public void setAppliedStatus(int appliedStatus) {
        this.appliedStatus = appliedStatus;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setMaxOrderValue(String maxOrderValue) {
        this.maxOrderValue = maxOrderValue;
    }

    public void setMinOrderValue(String minOrderValue) {
        this.minOrderValue = minOrderValue;
    }

    public void setNmsSuperCashAmount(double nmsSuperCashAmount) {
        this.nmsSuperCashAmount = nmsSuperCashAmount;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setShowList(boolean showList) {
        this.showList = showList;
    }
}
