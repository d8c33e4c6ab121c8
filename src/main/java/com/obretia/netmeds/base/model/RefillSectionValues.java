/*
 * Header and subHeader texts parsed by Gson; note the camel-case subHeader key, which
 * SubscriptionSavings spells subheader.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Texts of the refill section.
 */
public class RefillSectionValues {
    @SerializedName("header")
    private String header;
    @SerializedName("subHeader")
    private String subHeader;

    public String getHeader() {
        return header;
    }

    public String getSubHeader() {
        return subHeader;
    }
}
