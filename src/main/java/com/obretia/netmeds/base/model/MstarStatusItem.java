/*
 * One filter option parsed by Gson, whose title, value and checked flag can be changed afterwards
 * while count stays as parsed.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * One order status of the order filter.
 */
public class MstarStatusItem {
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;
    @SerializedName("count")
    private int count;
    /**
     * Defaults to false when the key is missing; setChecked is the only way to change it after
     * parsing.
     */
    @SerializedName("checked")
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
