/*
 * Carries one explore-categories block read by Gson: display texts, an int position and the list
 * of category entries taken from the JSON key list. Fields are plain holders, and missing keys
 * leave the Strings and the list null and position 0.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for explore categories
 */
public class MstarExploreCategories {

    @SerializedName("header")
    private String header;

    /**
     * Bound to the JSON key list, not categoryDetails. It is null when that key is absent, so
     * iterate only after a null check.
     */
    @SerializedName("list")
    private List<MstarCategoryDetails> categoryDetails;

    /**
     * Primitive int, so an absent or null value in the payload yields 0, which cannot be told
     * apart from an explicit position of 0.
     */
    @SerializedName("position")
    private int position;

    @SerializedName("subHeader")
    private String subHeader;

    @SerializedName("tagline")
    private String tagline;

    @SerializedName("viewAll")
    private String viewAll;

    public List<MstarCategoryDetails> getCategoryDetails() {
        return categoryDetails;
    }

    public String getHeader() {
        return header;
    }

    public int getPosition() {
        return position;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getTagline() {
        return tagline;
    }

    public String getViewAll() {
        return viewAll;
    }

    public void setCategoryDetails(List<MstarCategoryDetails> categoryDetails) {
        this.categoryDetails = categoryDetails;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public void setViewAll(String viewAll) {
        this.viewAll = viewAll;
    }
}
