package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.HRVProduct;

import java.util.ArrayList;

import json.JsonKey;

/**
 * A titled, typed group of products.
 */
public class ProductResult {
    @JsonKey("title")
    private String title;

    @JsonKey("type")
    private String type;

    /**
     * Bound to key "list" but exposed as seasonalProducts. It stays null until set, so check it
     * before iterating.
     */
    @JsonKey("list")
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
