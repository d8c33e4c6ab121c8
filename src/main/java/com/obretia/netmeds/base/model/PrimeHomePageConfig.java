/*
 * Home page card settings read from JSON: an enable flag plus header, title, button and
 * description text. The field names differ from their keys: headerText comes from header,
 * titleText from title and buttonText from buttontext. Only the annotations decide which JSON
 * fills each field, and a missing enableFlag key leaves false.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PrimeHomePageConfig {
    @SerializedName("enableFlag")
    private boolean enableFlag;
    @SerializedName("header")
    private String headerText;
    @SerializedName("title")
    private String titleText;
    /**
     * The key is buttontext in lower case, so a payload that sends buttonText does not fill this
     * field.
     */
    @SerializedName("buttontext")
    private String buttonText;
    @SerializedName("description")
    private String description;

    public String getButtonText() {
        return buttonText;
    }

    public String getDescription() {
        return description;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getTitleText() {
        return titleText;
    }

    public boolean isEnableFlag() {
        return enableFlag;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnableFlag(boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
