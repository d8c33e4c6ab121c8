/*
 * Gson-mapped group of selectable options: facet_name gives the group title and facet_values gives
 * a list of VariantFacet options. Because it implements Serializable, each nested VariantFacet
 * must be serializable too, and it is.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Variant implements Serializable {
    @SerializedName("facet_name")
    private String variantTitle;
    /**
     * Gson leaves this null when facet_values is absent, so callers should check it before
     * iterating.
     */
    @SerializedName("facet_values")
    private List<VariantFacet> variantFacetList;

    public List<VariantFacet> getVariantFacetList() {
        return variantFacetList;
    }

    public String getVariantTitle() {
        return variantTitle;
    }

    public void setVariantFacetList(List<VariantFacet> variantFacetList) {
        this.variantFacetList = variantFacetList;
    }

    public void setVariantTitle(String variantTitle) {
        this.variantTitle = variantTitle;
    }
}
