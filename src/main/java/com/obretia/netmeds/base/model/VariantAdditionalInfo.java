package com.obretia.netmeds.base.model;

import java.io.Serializable;

import km.c_2;

/**
 * Serializable because the Serializable VariantFacet holds one of these in a field.
 */
public class VariantAdditionalInfo implements Serializable {
    @c_2("swatch_image_url")
    private String swatchImageUrl;

    public String getSwatchImageUrl() {
        return swatchImageUrl;
    }

    public void setSwatchImageUrl(String swatchImageUrl) {
        this.swatchImageUrl = swatchImageUrl;
    }
}
