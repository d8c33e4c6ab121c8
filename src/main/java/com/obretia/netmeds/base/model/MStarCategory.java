package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A product category with the breadcrumb path that leads to it.
 */
public class MStarCategory {
    @SerializedName("name")
    private String name;
    @SerializedName("breadCrumbs")
    private List<MStarBreadCrumb> breadCrumbs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MStarBreadCrumb> getBreadCrumbs() {
        return breadCrumbs;
    }
}
