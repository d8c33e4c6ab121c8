/*
 * Gson-mapped entry made entirely of strings: a discount, a display window, identifiers, an image,
 * a link target and a url. Several fields also accept an alternate JSON key, so one class can read
 * payloads that name them differently. Unlike the Variant classes, it does not implement
 * Serializable.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class WellnessDiscountList {
    @SerializedName("discount")
    private String discount;
    /**
     * displayFrom and displayTo are kept as raw strings; nothing here parses or compares them.
     */
    @SerializedName("displayFrom")
    private String displayFrom;
    @SerializedName("displayTo")
    private String displayTo;
    /**
     * Gson fills id from either id or categoryId; if a payload carries both keys, the value that
     * appears last in the JSON is used.
     */
    @SerializedName(value = "id", alternate = {"categoryId"})
    private String id;
    /**
     * The same alternate scheme applies here and below: imageName can come from name, and imageUrl
     * from image.
     */
    @SerializedName(value = "imageName", alternate = {"name"})
    private String imageName;
    @SerializedName(value = "imageUrl", alternate = {"image"})
    private String imageUrl;
    @SerializedName("linkpage")
    private String linkpage;
    @SerializedName("linktype")
    private String linktype;
    @SerializedName("slideId")
    private String slideId;
    @SerializedName("url")
    private String url;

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
