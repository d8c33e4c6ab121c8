package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * One banner or category entry. Every field is a String, including discount, displayFrom and
 * displayTo, so callers must parse these themselves.
 */
public class WellnessDiscountList {
    @c_2("discount")
    private String discount;
    @c_2("displayFrom")
    private String displayFrom;
    @c_2("displayTo")
    private String displayTo;
    @c_2(value = "id", alternate = {"categoryId"})
    private String id;
    @c_2(value = "imageName", alternate = {"name"})
    private String imageName;
    @c_2(value = "imageUrl", alternate = {"image"})
    private String imageUrl;
    @c_2("linkpage")
    private String linkpage;
    @c_2("linktype")
    private String linktype;
    @c_2("slideId")
    private String slideId;
    @c_2("url")
    private String url;

    /**
     * Returned as text, not a number; no parsing or validation happens here.
     */
    public String getDiscount() {
        return discount;
    }

    public String getDisplayFrom() {
        return displayFrom;
    }

    public String getDisplayTo() { return displayTo; }

    public String getId() { return id; }

    public String getImageName() { return imageName; }

    public String getImageUrl() { return imageUrl; }

    public String getLinkpage() { return linkpage; }

    public String getLinktype() { return linktype; }

    public String getSlideId() { return slideId; }

    public String getUrl() { return url; }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDisplayFrom(String displayFrom) { this.displayFrom = displayFrom;  }

    public void setDisplayTo(String displayTo) { this.displayTo = displayTo;  }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLinkpage(String linkpage) { this.linkpage = linkpage; }

    public void setLinktype(String linktype) { this.linktype = linktype; }

    public void setSlideId(String slideId) {
        this.slideId = slideId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
