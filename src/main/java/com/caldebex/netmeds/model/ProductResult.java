/*
 * Holds one titled, typed group of HRVProduct entries parsed by Gson, with the JSON key list read
 * into seasonalProducts.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.HRVProduct;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ProductResult {
    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    /**
     * The explicit null matches the field default: if the list key is absent the field stays null,
     * so callers must check it before iterating.
     */
    @SerializedName("list")
    private ArrayList<HRVProduct> seasonalProducts = null;

    public ArrayList<HRVProduct> getSeasonalProducts() {
        return seasonalProducts;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setSeasonalProducts(ArrayList<HRVProduct> seasonalProducts) {
        this.seasonalProducts = seasonalProducts;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
