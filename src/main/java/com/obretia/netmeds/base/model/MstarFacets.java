/*
 * Groups the brand and manufacturer facet lists that Gson reads from the keys brand and
 * manufacturer. Each getter returns the list as stored, and that is null when its key is absent.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for facets in MstarFilter
 */
public class MstarFacets {

    @SerializedName("brand")
    private List<MstarFacetItemDetails> brandList;

    @SerializedName("manufacturer")
    private List<MstarFacetItemDetails> manufacturerList;

    public List<MstarFacetItemDetails> getBrandList() {
        return brandList;
    }

    public List<MstarFacetItemDetails> getManufacturerList() {
        return manufacturerList;
    }

    public void setBrandList(List<MstarFacetItemDetails> brandList) {
        this.brandList = brandList;
    }

    public void setManufacturerList(List<MstarFacetItemDetails> manufacturerList) {
        this.manufacturerList = manufacturerList;
    }

}
