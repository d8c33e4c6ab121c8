/*
 * Holds one benefits slide: an image address with a link page and link type, all plain strings
 * left null when their key is absent. It maps the same three keys as SlideBanner.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class SusbcriptionSlide {
    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("linkpage")
    private String linkpage;

    @SerializedName("linktype")
    private String linktype;

    public SusbcriptionSlide() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkpage() {
        return linkpage;
    }

    public String getLinktype() {
        return linktype;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLinkpage(String linkpage) {
        this.linkpage = linkpage;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }
}
