package com.obretia.netmeds.base.model;

import java.util.List;

import km.c_2;

/**
 * Model class for offers
 */
public class MstarNetmedsOffer {

    @c_2("bannerImg")
    private String bannerImg;

    @c_2("btnText")
    private String btnText;

    /**
     * combineId, pageId, sectionType and offerType are free Strings. Nothing here limits them to a
     * fixed set of values.
     */
    @c_2("combineId")
    private String combineId;

    @c_2("conditions")
    private String conditions;

    @c_2("content")
    private String content;

    /**
     * couponCode stays null when unset, so check it before display or comparison.
     */
    @c_2("couponCode")
    private String couponCode;

    @c_2("couponDescription")
    private String couponDescription;

    @c_2("eligibility")
    private String eligibility;

    /**
     * endDate is a String, so any expiry check must parse it first.
     */
    @c_2("endDate")
    private String endDate;

    @c_2("howToGet")
    private String howToGet;

    @c_2("image")
    private String image;

    /**
     * This list holds the same type, so offers can nest to any depth. Code walking it must stop at
     * a null or empty list on each level.
     */
    @c_2("offerList")
    private List<MstarNetmedsOffer> offerList;

    @c_2("offerType")
    private String offerType;

    @c_2("pageId")
    private String pageId;

    @c_2("sectionType")
    private String sectionType;

    @c_2("shopUrl")
    private String shopUrl;

    @c_2("title")
    private String title;

    @c_2("url")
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
