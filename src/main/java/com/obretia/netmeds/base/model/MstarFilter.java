package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * Model class for filters in ManufacturerDetails
 */
public class MstarFilter {

    /**
     * Either nested object can be null, so a chain like getFacets().getBrandList() needs a check
     * at each step.
     */
    @c_2("amount_ranges")
    private MstarAmountRanges amountRanges;

    @c_2("facets")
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
