package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * A named entity (manufacturer, brand) of a product.
 */
public class MstarBaseIdUrl {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
