/*
 * Describes one section of a wellness page, filled by Gson from JSON. It carries header texts and
 * colours, link and layout settings, a list of product entries and a record count. Four more
 * fields and an attached article response have no key annotation and are set through setters.
 * Every member is a plain getter or setter with no checks, so values come back exactly as stored,
 * null included.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MstarWellnessSectionDetails {
    @SerializedName("header")
    private String header;
    @SerializedName("tagline")
    private String tagline;
    @SerializedName("subHeader")
    private String subHeader;
    @SerializedName("viewAll")
    private String viewAll;
    @SerializedName("headerTextColor")
    private String headerTextColor;
    @SerializedName("headerUrl")
    private String headerUrl;
    @SerializedName("headerLinkType")
    private String headerLinkType;
    @SerializedName("bgColor")
    private String bgColor;
    @SerializedName("bgImage")
    private String bgImage;
    /**
     * A primitive int, so a missing key reads as 0, the same as an explicit 0.
     */
    @SerializedName("position")
    private int position;
    @SerializedName("parseType")
    private String parseType;
    @SerializedName("template")
    private String template;
    @SerializedName("redirectType")
    private String redirectType;
    @SerializedName("headerImage")
    private String headerImage;
    /**
     * On reading, Gson accepts either "list" or "banner" for this field, and writing always uses
     * "list". If one payload sends both keys, the one that comes later in the JSON wins. With no
     * key at all the field stays null.
     */
    @SerializedName(value = "list", alternate = {
        "banner"})
    private List<MStarProductDetails> productDetails;
    /**
     * Accepts both "designType" and the lowercase "designtype" when reading. Output always uses
     * "designType".
     */
    @SerializedName(value = "designType", alternate = {
        "designtype"})
    private String designType;
    @SerializedName("type")
    private String type;
    /**
     * The Java field secType is bound to the all-lowercase key "sectype".
     */
    @SerializedName("sectype")
    private String secType;
    /**
     * Holds whatever total_records the JSON sends. It is not computed from productDetails, so it
     * can differ from that list's size, and it reads as 0 when missing.
     */
    @SerializedName("total_records")
    private int totalRecords;

    private MstarBasicResponseResultTemplateModel articleResponse;

    /**
     * A primitive boolean, so it is false until setEnableTracking(true) is called or a matching
     * key is read. It is read back through isEnableTracking.
     */
    private boolean enableTracking;
    private String promotionalEvent;
    private String sectionIcon;
    private String onClickEvent;

    public String getHeader() {
        return header;
    }

    public String getTagline() {
        return tagline;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getViewAll() {
        return viewAll;
    }

    public String getHeaderTextColor() {
        return headerTextColor;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getHeaderLinkType() {
        return headerLinkType;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public int getPosition() {
        return position;
    }

    public String getParseType() {
        return parseType;
    }

    public String getTemplate() {
        return template;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public List<MStarProductDetails> getProductDetails() {
        return productDetails;
    }

    public String getDesignType() {
        return designType;
    }

    public String getType() {
        return type;
    }

    public String getSecType() {
        return secType;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public MstarBasicResponseResultTemplateModel getArticleResponse() {
        return articleResponse;
    }

    public void setArticleResponse(MstarBasicResponseResultTemplateModel articleResponse) {
        this.articleResponse = articleResponse;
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

    public void setEnableTracking(boolean enableTracking) {
        this.enableTracking = enableTracking;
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

    public void setOnClickEvent(String onClickEvent) {
        this.onClickEvent = onClickEvent;
    }

    public void setParseType(String parseType) {
        this.parseType = parseType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProductDetails(List<MStarProductDetails> productDetails) {
        this.productDetails = productDetails;
    }

    public void setPromotionalEvent(String promotionalEvent) {
        this.promotionalEvent = promotionalEvent;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public void setSecType(String secType) {
        this.secType = secType;
    }

    public void setSectionIcon(String sectionIcon) {
        this.sectionIcon = sectionIcon;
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

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewAll(String viewAll) {
        this.viewAll = viewAll;
    }

    public String getPromotionalEvent() {
        return this.promotionalEvent;
    }

    public String getSectionIcon() {
        return this.sectionIcon;
    }

    public boolean isEnableTracking() {
        return this.enableTracking;
    }

    public String getOnClickEvent() {
        return onClickEvent;
    }
}
