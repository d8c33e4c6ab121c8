/*
 * Describes one entry inside a home section: texts, colours, a background image, a redirect type,
 * a view-all value and its position. It has getters only, so its values are filled by Gson
 * reflection and stay read-only through this class.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class RelianceHomeSectionList {
    @SerializedName("header")
    private String header;
    @SerializedName("bgColor")
    private String bgColor;
    @SerializedName("bgImage")
    private String bgImage;
    @SerializedName("redirectType")
    private String redirectType;
    @SerializedName("subHeader")
    private String subHeader;

    @SerializedName("tagline")
    private String tagline;

    @SerializedName("textColor")
    private String textColor;

    /**
     * An int, so an entry whose payload lacks subSectionPosition reads as 0, the same as an
     * explicit 0.
     */
    @SerializedName("subSectionPosition")
    private int subSectionPosition;

    @SerializedName("viewAll")
    private String viewAll;

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getHeader() {
        return header;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public int getSubSectionPosition() {
        return subSectionPosition;
    }

    public String getTagline() {
        return tagline;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getViewAll() {
        return viewAll;
    }
}
