/*
 * Header and description text for an order banner, read from the keys header and description into
 * headerText and descriptionText. PrimeConfig holds one under the key orderheader.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PrimeOrderBannerConfig {
    @SerializedName("header")
    private String headerText;
    @SerializedName("description")
    private String descriptionText;

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }
}
