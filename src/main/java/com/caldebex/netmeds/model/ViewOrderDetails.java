/*
 * Gson maps the "label" and "value" keys onto two strings, and the setters let code build a row
 * without parsing; either field is null until set.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

/**
 * One label and value row of the order details.
 */
public class ViewOrderDetails {
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
