/*
 * Describes an offer or an offer section as Gson reads it: display texts, images, a coupon code
 * with its description and terms, links, and a nested list of further offers. Because offerList
 * holds MstarNetmedsOffer items, one payload can form a tree in which each child carries the same
 * fields and may carry its own offerList. Every field is a String or a list and is null when its
 * key is absent. The accessors only read and write, with no checks.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for offers
 */
public class MstarNetmedsOffer {

    @SerializedName("bannerImg")
    private String bannerImg;

    @SerializedName("btnText")
    private String btnText;

    @SerializedName("combineId")
    private String combineId;

    @SerializedName("conditions")
    private String conditions;

    @SerializedName("content")
    private String content;

    /**
     * The coupon code is passed through verbatim, with no trimming or case change here.
     */
    @SerializedName("couponCode")
    private String couponCode;

    @SerializedName("couponDescription")
    private String couponDescription;

    @SerializedName("eligibility")
    private String eligibility;

    /**
     * The end date is a String as received and is not parsed, so checking whether an offer has
     * expired needs a separate conversion.
     */
    @SerializedName("endDate")
    private String endDate;

    @SerializedName("howToGet")
    private String howToGet;

    @SerializedName("image")
    private String image;

    /**
     * A self-referential list: Gson builds the nested offers recursively with this same class, so
     * the depth follows the payload. Code that walks the tree must stop on a null or empty list,
     * and the getter returns the stored list, not a copy.
     */
    @SerializedName("offerList")
    private List<MstarNetmedsOffer> offerList;

    /**
     * offerType and sectionType are free Strings, and this class checks them against no set of
     * allowed values.
     */
    @SerializedName("offerType")
    private String offerType;

    @SerializedName("pageId")
    private String pageId;

    @SerializedName("sectionType")
    private String sectionType;

    /**
     * shopUrl and url are separate fields, each read from its own key and returned unaltered.
     */
    @SerializedName("shopUrl")
    private String shopUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    public String getBannerImg() {
        return bannerImg;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getCombineId() {
        return combineId;
    }

    public String getConditions() {
        return conditions;
    }

    public String getContent() {
        return content;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponDescription() {
        return couponDescription;
    }

    public String getEligibility() {
        return eligibility;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHowToGet() {
        return howToGet;
    }

    public String getImage() {
        return image;
    }

    public List<MstarNetmedsOffer> getOfferList() {
        return offerList;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getPageId() {
        return pageId;
    }

    public String getSectionType() {
        return sectionType;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setCombineId(String combineId) {
        this.combineId = combineId;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponDescription(String couponDescription) {
        this.couponDescription = couponDescription;
    }

    public void setEligibility(String eligibility) {
        this.eligibility = eligibility;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHowToGet(String howToGet) {
        this.howToGet = howToGet;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOfferList(List<MstarNetmedsOffer> offerList) {
        this.offerList = offerList;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
