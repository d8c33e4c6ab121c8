/*
 * Holds one wellness banner block parsed by Gson: header, tagline and sub-header texts, a position
 * number and the list of banners it groups, with plain accessors.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MstarWellnessBanner {
    @SerializedName("header")
    private String header;
    @SerializedName("tagline")
    private String tagline;
    @SerializedName("subHeader")
    private String subHeader;
    /**
     * A primitive int, so a missing key reads as 0.
     */
    @SerializedName("position")
    private int position;
    /**
     * Bound to the JSON key "list". It has no initializer, so it stays null when that key is
     * absent and callers must check before iterating.
     */
    @SerializedName("list")
    private List<MstarBanner> wellnessBannerList;

    public String getHeader() {
        return header;
    }

    public int getPosition() {
        return position;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getTagline() {
        return tagline;
    }

    public List<MstarBanner> getWellnessBannerList() {
        return wellnessBannerList;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public void setWellnessBannerList(List<MstarBanner> wellnessBannerList) {
        this.wellnessBannerList = wellnessBannerList;
    }
}
