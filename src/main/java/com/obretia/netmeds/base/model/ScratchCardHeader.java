/*
 * Holds the three text lines of a scratch-card rewards header, which Gson reads from the keys
 * "header", "subheader" and "tagline". Being Serializable, the object can be passed whole between
 * components, and any key missing from the JSON leaves its field null.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ScratchCardHeader implements Serializable {

    @SerializedName("header")
    private String header;

    @SerializedName("subheader")
    private String subHeader;

    @SerializedName("tagline")
    private String tagLine;

    public ScratchCardHeader() {
    }

    public String getHeader() {
        return header;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getTagLine() {
        return tagLine;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

}
