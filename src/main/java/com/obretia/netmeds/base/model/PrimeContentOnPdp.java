/*
 * Content block filled from JSON, held by PrimeUser under the key contentOnPdp: header and
 * description text, an enabled flag, and three colour strings for the background, the header text
 * and the description text. Gson fills each field from its annotated key. A missing enabled key
 * leaves false and a missing string leaves null. The colour values are not parsed or validated
 * here.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PrimeContentOnPdp {
    @SerializedName("header")
    private String header;
    @SerializedName("description")
    private String description;
    /**
     * isEnabled returns this flag unchanged, and the class applies no rule linking it to the text
     * fields.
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
