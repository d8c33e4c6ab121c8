/*
 * Savings section parsed by Gson: three texts and a list of SubscriptionDeliver entries, all
 * read-only.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Savings section of the subscription config.
 */
public class SubscriptionSavings {
    @SerializedName("header")
    private String header;
    /**
     * Its JSON key is lower-case subheader, unlike the subHeader key in RefillSectionValues.
     */
    @SerializedName("subheader")
    private String subheader;
    @SerializedName("description")
    private String description;
    /**
     * Null, not empty, when the JSON lacks delivers, so callers should check before looping.
     */
    @SerializedName("delivers")
    private List<SubscriptionDeliver> delivers;

    public String getHeader() {
        return header;
    }

    public String getSubheader() {
        return subheader;
    }

    public String getDescription() {
        return description;
    }

    public List<SubscriptionDeliver> getDelivers() {
        return delivers;
    }
}
