/*
 * Content block filled from JSON, held by PrimeUser under the key contentOnMyAccount: header and
 * description text, an enabled flag, and three colour strings for the background, the header text
 * and the description text. Each field maps by its annotated key. A missing enabled key leaves
 * false and missing strings leave null. The colours are kept as strings and are not checked here.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PrimeContentOnMyAccount {
    @SerializedName("header")
    private String header;
    @SerializedName("description")
    private String description;
    /**
     * isEnabled returns this flag as it is, and no other field depends on it in this class.
     */
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("bgColour")
    private String bgColour;
    @SerializedName("textColourHeader")
    private String textColourHeader;
    @SerializedName("textColourDescription")
    private String textColourDescription;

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
