/*
 * Seven display strings: a button label, a description, two headers, order text and two icon
 * values. Gson reads each from the key of the same name, and any missing key leaves its field
 * null, so callers need a fallback for null.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class ConsultationUploadConfigs {

    @SerializedName("buttonText")
    private String buttonText;

    @SerializedName("description")
    private String description;

    @SerializedName("header1")
    private String header1;

    @SerializedName("header2")
    private String header2;

    /**
     * Icons arrive as plain strings, here and in topPrescriptionIcon; this class does not check
     * their form.
     */
    @SerializedName("orderIcon")
    private String orderIcon;

    @SerializedName("orderText")
    private String orderText;

    /**
     * The camelCase key must match the reply exactly, as with the other six.
     */
    @SerializedName("topPrescriptionIcon")
    private String topPrescriptionIcon;

    public String getButtonText() {
        return buttonText;
    }

    public String getDescription() {
        return description;
    }

    public String getHeader1() {
        return header1;
    }

    public String getHeader2() {
        return header2;
    }

    public String getOrderIcon() {
        return orderIcon;
    }

    public String getOrderText() {
        return orderText;
    }

    public String getTopPrescriptionIcon() {
        return topPrescriptionIcon;
    }

    /**
     * Setters only assign, with no checks, so empty or null values pass through.
     */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeader1(String header1) {
        this.header1 = header1;
    }

    public void setHeader2(String header2) {
        this.header2 = header2;
    }

    public void setOrderIcon(String orderIcon) {
        this.orderIcon = orderIcon;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }

    public void setTopPrescriptionIcon(String topPrescriptionIcon) {
        this.topPrescriptionIcon = topPrescriptionIcon;
    }
}
