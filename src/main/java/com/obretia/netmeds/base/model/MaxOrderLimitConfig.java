/*
 * Holds three display strings read from "title", "description" and "CTAText". The last key is
 * mixed-case and must match the JSON exactly, since Gson binds by the @SerializedName value.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MaxOrderLimitConfig {
    @SerializedName("title")
    private String title;
    @SerializedName("CTAText")
    private  String CTAText;
    @SerializedName("description")
    private String description;

    public String getCTAText() {
        return CTAText;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setCTAText(String CTAText) {
        this.CTAText = CTAText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
