package com.obretia.netmeds.base.model;

import java.util.List;

import km.c_2;

/**
 * Model class for explore categories
 */
public class MstarExploreCategories {

    @c_2("header")
    private String header;

    /**
     * The "list" entry is stored here. It stays null until set, so check it before iterating.
     */
    @c_2("list")
    private List<MstarCategoryDetails> categoryDetails;

    /**
     * This is an int, so an unset position reads as 0.
     */
    @c_2("position")
    private int position;

    @c_2("subHeader")
    private String subHeader;

    @c_2("tagline")
    private String tagline;

    /**
     * viewAll is a String, not a boolean flag.
     */
    @c_2("viewAll")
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
