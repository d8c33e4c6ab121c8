package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * Banner content. Every field is a String, including bgColor and both URLs, and nothing here
 * checks their format.
 */
public class PrimeBanner {
    @c_2("header")
    private String header;
    @c_2("subHeader")
    private String subHeader;
    @c_2("icon")
    private String icon;
    /**
     * The key and the field are both the all-lowercase bannertype, so the accessors are
     * getBannertype and setBannertype.
     */
    @c_2("bannertype")
    private String bannertype;
    @c_2("bgColor")
    private String bgColor;
    /**
     * linktype, webUrl and appUrl are independent fields, and nothing here keeps them consistent.
     */
    @c_2("linktype")
    private String linktype;
    @c_2("webUrl")
    private String webUrl;
    @c_2("appUrl")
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
