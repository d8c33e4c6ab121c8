/*
 * Pairs the amount ranges and the facets of a filter block as Gson reads them. amount_ranges uses
 * a snake_case key while facets matches its field name, and either stays null when its key is
 * missing.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for filters in ManufacturerDetails
 */
public class MstarFilter {

    @SerializedName("amount_ranges")
    private MstarAmountRanges amountRanges;

    @SerializedName("facets")
    private MstarFacets facets;

    public MstarAmountRanges getAmountRanges() {
        return amountRanges;
    }

    public MstarFacets getFacets() {
        return facets;
    }

    public void setAmountRanges(MstarAmountRanges amountRanges) {
        this.amountRanges = amountRanges;
    }

    public void setFacets(MstarFacets facets) {
        this.facets = facets;
    }
}
