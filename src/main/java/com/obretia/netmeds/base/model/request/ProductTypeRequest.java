package com.obretia.netmeds.base.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request for the product types of the given cart lines (comma-separated ids).
 */
public class ProductTypeRequest {
    @SerializedName("lineItemIds")
    private String lineItemIds;

    public String getLineItemIds() {
        return lineItemIds;
    }

    public ProductTypeRequest(String lineItemIds) {
        this.lineItemIds = lineItemIds;
    }
}
