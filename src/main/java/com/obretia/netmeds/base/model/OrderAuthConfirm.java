package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Texts shown while an order waits for authorisation.
 */
public class OrderAuthConfirm {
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
