/*
 * Describes a banner read from JSON: an image URL, a name, a link type and a display window, all
 * kept as strings.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class GenericBanner {

    /**
     * The JSON keys imageUrl and name map to fields named url and imageName, so search by key, not
     * by field name, when tracing where a value comes from.
     */
    @SerializedName("imageUrl")
    private String url;

    @SerializedName("name")
    private String imageName;

    @SerializedName("linktype")
    private String linktype;

    /**
     * displayFrom and displayTo stay unparsed strings, so any date comparison must parse them in
     * the caller.
     */
    @SerializedName("displayFrom")
    private String displayFrom;

    @SerializedName("displayTo")
    private String displayTo;

    public String getDisplayFrom() {
        return displayFrom;
    }

    public String getDisplayTo() {
        return displayTo;
    }

    public String getImageName() {
        return imageName;
    }

    public String getLinktype() {
        return linktype;
    }

    public String getUrl() {
        return url;
    }

    public void setDisplayFrom(String displayFrom) {
        this.displayFrom = displayFrom;
    }

    public void setDisplayTo(String displayTo) {
        this.displayTo = displayTo;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
