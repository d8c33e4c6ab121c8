package com.obretia.netmeds.base.model;

import json.JsonKey;

/**
 * Has the same key set as SlideBanner but is a separate type, so changing one class does not
 * affect the other.
 */
public class SusbcriptionSlide {
    @JsonKey("imageUrl")
    private String imageUrl;

    @JsonKey("linkpage")
    private String linkpage;

    @JsonKey("linktype")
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
