/*
 * Describes one block of display content with the same fields and JSON keys as
 * ExpiredContentOnHomePage, including a getEnabled() getter. The two classes share no base type,
 * so an edit to one does not reach the other. Gson fills the object through the empty constructor.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class ExpiredContentOnPdp {

    /**
     * Colour values stay raw strings, and no parsing or format check happens here.
     */
    @SerializedName("bgColour")
    private String bgColour;
    @SerializedName("description")
    private String description;
    /**
     * The enabled field is a primitive, so when the key is absent it stays false rather than null.
     */
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("header")
    private String header;
    @SerializedName("textColourDescription")
    private String textColourDescription;
    @SerializedName("textColourHeader")
    private String textColourHeader;

    public ExpiredContentOnPdp() {
        // Intentionally Blank
    }

    public String getBgColour() {
        return bgColour;
    }

    public String getDescription() {
        return description;
    }

    public boolean getEnabled() {
        return enabled;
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
