/*
 * Banner content read from JSON: header and sub-header text, an icon, a banner type, a background
 * colour, a link type and two URLs. Gson maps each field by its annotated key, and the keys
 * bannertype and linktype are all lower case, like their fields. Every field is a string, so a
 * missing key leaves null, and nothing here parses the colour or the URLs.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PrimeBanner {
    @SerializedName("header")
    private String header;
    @SerializedName("subHeader")
    private String subHeader;
    @SerializedName("icon")
    private String icon;
    @SerializedName("bannertype")
    private String bannertype;
    @SerializedName("bgColor")
    private String bgColor;
    /**
     * The link type is stored next to both webUrl and appUrl, and this class does not choose
     * between them.
     */
    @SerializedName("linktype")
    private String linktype;
    @SerializedName("webUrl")
    private String webUrl;
    @SerializedName("appUrl")
    private String appUrl;


    public String getAppUrl() {
        return appUrl;
    }

    public String getBannertype() {
        return bannertype;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getHeader() {
        return header;
    }

    public String getIcon() {
        return icon;
    }

    public String getLinktype() {
        return linktype;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setBannertype(String bannertype) {
        this.bannertype = bannertype;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
