/*
 * Gson-mapped holder for an option's additional_info object inside VariantFacet; its only field is
 * the swatch_image_url string.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class VariantAdditionalInfo implements Serializable {
    @SerializedName("swatch_image_url")
    private String swatchImageUrl;

    public String getSwatchImageUrl() {
        return swatchImageUrl;
    }

    public void setSwatchImageUrl(String swatchImageUrl) {
        this.swatchImageUrl = swatchImageUrl;
    }
}
