package com.caldebex.netmeds.model;

import km.c_2;

/**
 * Filter request parameters. The annotated names differ from several field names, e.g.
 * manufactureKey is "manufac" and sortKey is "sortkey". Every field starts null until set.
 */
public class ApplyFilterRequest {

    @c_2("id")
    private String id;

    @c_2("category")
    private String categoryKey;

    /**
     * An Integer, so an unset page is null rather than 0.
     */
    @c_2("page")
    private Integer page;

    @c_2("price")
    private String priceKey;

    @c_2("manufac")
    private String manufactureKey;

    @c_2("sortkey")
    private String sortKey;

    @c_2("discount")
    private String discountKey;

    public String getCategoryKey() {
        return categoryKey;
    }

    public String getDiscountKey() {
        return discountKey;
    }

    public String getId() {
        return id;
    }

    public String getManufactureKey() {
        return manufactureKey;
    }

    public Integer getPage() {
        return page;
    }

    public String getPriceKey() {
        return priceKey;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public void setDiscountKey(String discountKey) {
        this.discountKey = discountKey;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManufactureKey(String manufactureKey) {
        this.manufactureKey = manufactureKey;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPriceKey(String priceKey) {
        this.priceKey = priceKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }
}
