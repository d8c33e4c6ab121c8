/*
 * Popup title and description parsed by Gson; there are no setters, so the texts come only from
 * the JSON.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Texts of the out-of-stock popup.
 */
public class OutOfStockPopupContent {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
