/*
 * Describes one block of display content: a header, a description, colour strings for the
 * background, header text and description text, and an enabled flag. Each field maps from the JSON
 * key of the same name. Gson fills the object through the empty constructor.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class ExpiredContentOnMyAccount {

    /**
     * Colour values stay raw strings, and no parsing or format check happens here.
     */
    @SerializedName("bgColour")
    private String bgColour;
    @SerializedName("description")
    private String description;
    /**
     * The enabled field is a primitive, so an absent key leaves it false rather than null.
     */
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("header")
    private String header;
    @SerializedName("textColourDescription")
    private String textColourDescription;
    @SerializedName("textColourHeader")
    private String textColourHeader;

    public ExpiredContentOnMyAccount() {
        // Intentionally Blank
    }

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

    /**
     * This getter is named isEnabled(), while the home-page and product-page content classes use
     * getEnabled() for the same enabled key. Callers must use the name that matches the class.
     */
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
