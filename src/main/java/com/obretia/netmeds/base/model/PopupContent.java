/*
 * Text for a popup, read from JSON: a header, two title and description pairs, call-to-action text
 * and a number to call to order. Each field is a string filled by Gson from the key in its
 * annotation, so a missing key leaves that field null.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PopupContent {
    @SerializedName("description")
    private String description;
    @SerializedName("title")
    private String title;
    @SerializedName("header")
    private String header;
    @SerializedName("description2")
    private String description2;
    @SerializedName("title2")
    private String title2;
    /**
     * The key is CTAText while the field is cTAText and the accessors are getCTAText and
     * setCTAText. The annotation, not the field name, decides the key, so renaming the field keeps
     * parsing the same.
     */
    @SerializedName("CTAText")
    private String cTAText;
    @SerializedName("callToOrderNumber")
    private String callToOrderNumber;

    public String getCTAText() {
        return cTAText;
    }

    public String getCallToOrderNumber() {
        return callToOrderNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription2() {
        return description2;
    }

    public String getHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public void setCTAText(String cTAText) {
        this.cTAText = cTAText;
    }

    public void setCallToOrderNumber(String callToOrderNumber) {
        this.callToOrderNumber = callToOrderNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }
}
