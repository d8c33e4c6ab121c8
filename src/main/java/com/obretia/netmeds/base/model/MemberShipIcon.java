/*
 * Holds an image URL with a link type and a link page, read from the keys imageUrl, linktype and
 * linkpage.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberShipIcon {
    @SerializedName("imageUrl")
    @Expose()
    public String imageUrl;
    @SerializedName("linktype")
    @Expose()
    public String linktype;
    @SerializedName("linkpage")
    @Expose()
    public String linkpage;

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
