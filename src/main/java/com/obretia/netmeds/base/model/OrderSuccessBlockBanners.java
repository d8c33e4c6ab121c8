/*
 * Gson model for a banner block: a heading, a subheading and a list of Banner entries, with plain
 * accessors.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderSuccessBlockBanners {

    /**
     * The explicit null equals the default, so a response without "banners" leaves null rather
     * than an empty list; iterate only after a null check.
     */
    @SerializedName("banners")
    private List<Banner> banners = null;
    @SerializedName("header")
    private String header;
    @SerializedName("subHeader")
    private String subHeader;

    public List<Banner> getBanners() {
        return banners;
    }

    public String getHeader() {
        return header;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

}
