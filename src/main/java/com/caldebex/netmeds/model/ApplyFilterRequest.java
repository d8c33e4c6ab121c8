/*
 * Request body for applying product filters, mapped by Gson. Each field's @SerializedName gives
 * its JSON key, so a Java name can differ from its key: manufactureKey goes out as "manufac" and
 * categoryKey as "category". All fields are nullable objects, and Gson by default leaves null
 * fields out of its output, so filters that are never set are not sent.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class ApplyFilterRequest {

    @SerializedName("id")
    private String id;

    @SerializedName("category")
    private String categoryKey;

    /**
     * Integer rather than int, so a page that is never set stays null and is left out.
     */
    @SerializedName("page")
    private Integer page;

    @SerializedName("price")
    private String priceKey;

    @SerializedName("manufac")
    private String manufactureKey;

    @SerializedName("sortkey")
    private String sortKey;

    @SerializedName("discount")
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
