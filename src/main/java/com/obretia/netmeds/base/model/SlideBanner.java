/*
 * Holds one banner slide as read by Gson: an image address plus a link page and link type, all
 * kept as plain strings and null when their key is missing. It maps the same three keys as
 * SusbcriptionSlide.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class SlideBanner {

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("linkpage")
    private String linkpage;

    @SerializedName("linktype")
    private String linktype;

    public SlideBanner() {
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
