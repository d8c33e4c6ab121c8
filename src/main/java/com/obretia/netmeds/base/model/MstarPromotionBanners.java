/*
 * Describes one banner section read from JSON: colours, images, header text and link settings,
 * layout strings such as template and design type, a position, and the banners themselves as
 * MstarBanner entries under "list". Gson sets each field from its annotated key and the class only
 * stores and returns the values, so what a given type, template or redirect value means is decided
 * outside this class.
 */
package com.obretia.netmeds.base.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MstarPromotionBanners {

    @SerializedName("bgColor")
    private String bgColor;

    @SerializedName("bgImage")
    private String bgImage;

    /**
     * Accepts "designType" or the lower-case "designtype" when reading; if both appear, the value
     * read last wins, and serialization writes only "designType".
     */
    @SerializedName(value = "designType",
            alternate = "designtype")
    private String designType;

    @SerializedName("header")
    private String header;

    @SerializedName("headerImage")
    private String headerImage;

    @SerializedName("headerLinkType")
    private String headerLinkType;

    @SerializedName("headerTextColor")
    private String headerTextColor;

    @SerializedName("headerUrl")
    private String headerUrl;

    @SerializedName("parseType")
    private String parseType;

    /**
     * int, so a missing "position" key gives 0, which cannot be told apart from a real position of
     * 0.
     */
    @SerializedName("position")
    private int position;

    /**
     * The explicit null equals the default, so the list stays null when "list" is absent. Gson
     * builds an ArrayList for this declared type, and getPromotionBanners returns that list
     * itself, so edits through it change this object.
     */
    @SerializedName("list")
    private ArrayList<MstarBanner> promotionBanners = null;

    @SerializedName("redirectType")
    private String redirectType;

    /**
     * Bound to the all-lower-case key "sectype"; Gson matches keys by exact case, so a "secType"
     * key in the JSON would not fill it.
     */
    @SerializedName("sectype")
    private String secType;

    @SerializedName("subHeader")
    private String subHeader;

    @SerializedName("tagline")
    private String tagline;

    @SerializedName("template")
    private String template;

    @SerializedName("type")
    private String type;

    /**
     * Kept as a String; Gson stores a JSON number or boolean sent here as its text.
     */
    @SerializedName("viewAll")
    private String viewAll;

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getDesignType() {
        return designType;
    }

    public String getHeader() {
        return header;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getHeaderLinkType() {
        return headerLinkType;
    }

    public String getHeaderTextColor() {
        return headerTextColor;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getParseType() {
        return parseType;
    }

    public int getPosition() {
        return position;
    }

    public ArrayList<MstarBanner> getPromotionBanners() {
        return promotionBanners;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public String getSecType() {
        return secType;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getTagline() {
        return tagline;
    }

    public String getTemplate() {
        return template;
    }

    public String getType() {
        return type;
    }

    public String getViewAll() {
        return viewAll;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setDesignType(String designType) {
        this.designType = designType;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public void setHeaderLinkType(String headerLinkType) {
        this.headerLinkType = headerLinkType;
    }

    public void setHeaderTextColor(String headerTextColor) {
        this.headerTextColor = headerTextColor;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public void setParseType(String parseType) {
        this.parseType = parseType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPromotionBanners(ArrayList<MstarBanner> promotionBanners) {
        this.promotionBanners = promotionBanners;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public void setSecType(String secType) {
        this.secType = secType;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewAll(String viewAll) {
        this.viewAll = viewAll;
    }
}
