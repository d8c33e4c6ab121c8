/*
 * Holds a home page content block for non-prime users as read by Gson. It has an enabled flag,
 * header and description text, a text colour for each, and a background colour, all reached
 * through plain accessors.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class NonPrimeContentOnHomePage {

    /**
     * A primitive boolean, so a missing key reads as false and isEnabled returns false. Only a
     * JSON true turns the block on.
     */
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("header")
    private String header;
    @SerializedName("description")
    private String description;
    /**
     * Colour values are kept as the raw strings sent; this class does no parsing or checking of
     * them. The same holds for textColourDescription and bgColour.
     */
    @SerializedName("textColourHeader")
    private String textColourHeader;
    @SerializedName("textColourDescription")
    private String textColourDescription;
    @SerializedName("bgColour")
    private String bgColour;

    public String getBgColour() {
        return bgColour;
    }

    public String getDescription() {
        return description;
    }

    public String getHeader() {
        return header;
    }

    public String getTextColourDescription() {
        return textColourDescription;
    }

    public String getTextColourHeader() {
        return textColourHeader;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setBgColour(String bgColour) {
        this.bgColour = bgColour;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setTextColourDescription(String textColourDescription) {
        this.textColourDescription = textColourDescription;
    }

    public void setTextColourHeader(String textColourHeader) {
        this.textColourHeader = textColourHeader;
    }
}
