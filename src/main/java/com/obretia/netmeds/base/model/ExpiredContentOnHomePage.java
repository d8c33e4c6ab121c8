/*
 * Describes one block of display content: a header, a description, colour strings for the
 * background, header text and description text, and an enabled flag. Each field maps from the JSON
 * key of the same name. Gson fills the object through the empty constructor.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class ExpiredContentOnHomePage {

    /**
     * Colour values stay raw strings, and no parsing or format check happens here.
     */
    @SerializedName("bgColour")
    private String bgColour;
    @SerializedName("description")
    private String description;
    /**
     * The enabled field is a primitive, so when the key is absent it stays false rather than null.
     * Its getter here is getEnabled().
     */
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("header")
    private String header;
    @SerializedName("textColourDescription")
    private String textColourDescription;
    @SerializedName("textColourHeader")
    private String textColourHeader;

    public ExpiredContentOnHomePage() {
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
