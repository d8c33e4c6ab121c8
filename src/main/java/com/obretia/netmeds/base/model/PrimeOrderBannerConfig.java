package com.obretia.netmeds.base.model;

import km.c_2;

public class PrimeOrderBannerConfig {
    /**
     * The keys "header" and "description" fill headerText and descriptionText, so the accessors
     * carry the Text suffix.
     */
    @c_2("header")
    private String headerText;
    @c_2("description")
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
