/*
 * Holds a manufacturer record as Gson reads it: identity and counts, activity and product-type
 * flags, image paths, a filter block and the list of its products. All numeric and boolean fields
 * use wrapper types, so each is null when the payload omits it and callers must check before
 * unboxing. The active flag has two accessor pairs, getActive/setActive and
 * getIsActive/setIsActive, and both read and write the same isActive field.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MstarManufacturerDetails {

    @SerializedName("filters")
    private MstarFilter filters;

    @SerializedName("id")
    private Integer id;

    @SerializedName("instock_product_count")
    private Integer instockProductCount;

    /**
     * A Boolean, so it has three states: true, false, and null when is_active is missing. On null,
     * a test such as if (getActive()) throws NullPointerException.
     */
    @SerializedName("is_active")
    private Boolean isActive;

    /**
     * Read as a plain String, and nothing here parses its content.
     */
    @SerializedName("json_ext")
    private String jsonExt;

    @SerializedName("makes_npnfmcg_products")
    private Boolean makesNpnfmcgProducts;

    @SerializedName("makes_prescription_products")
    private Boolean makesPrescriptionProducts;

    @SerializedName("masthead_image_path")
    private String mastheadImagePath;

    @SerializedName("name")
    private String name;

    @SerializedName("product_count")
    private Integer productCount;

    /**
     * Each product is an MStarProductDetails. The list is null when products is absent, and the
     * getter hands back the stored list itself.
     */
    @SerializedName("products")
    private List<MStarProductDetails> products;

    @SerializedName("thumbnail_image_path")
    private String thumbnailImagePath;

    @SerializedName("url_path")
    private String urlPath;


    /**
     * Returns the same value as getIsActive, so either getter reflects a write made through
     * setActive or setIsActive.
     */
    public Boolean getActive() {
        return isActive;
    }

    public MstarFilter getFilters() {
        return filters;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInstockProductCount() {
        return instockProductCount;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public String getJsonExt() {
        return jsonExt;
    }

    public Boolean getMakesNpnfmcgProducts() {
        return makesNpnfmcgProducts;
    }

    public Boolean getMakesPrescriptionProducts() {
        return makesPrescriptionProducts;
    }

    public String getMastheadImagePath() {
        return mastheadImagePath;
    }

    public String getName() {
        return name;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public List<MStarProductDetails> getProducts() {
        return products;
    }

    public String getUrlPath() {
        return urlPath;
    }

    /**
     * Writes the same field as setIsActive, so whichever of the two is called last wins.
     */
    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setFilters(MstarFilter filters) {
        this.filters = filters;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInstockProductCount(Integer instockProductCount) {
        this.instockProductCount = instockProductCount;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setJsonExt(String jsonExt) {
        this.jsonExt = jsonExt;
    }

    public void setMakesNpnfmcgProducts(Boolean makesNpnfmcgProducts) {
        this.makesNpnfmcgProducts = makesNpnfmcgProducts;
    }

    public void setMakesPrescriptionProducts(Boolean makesPrescriptionProducts) {
        this.makesPrescriptionProducts = makesPrescriptionProducts;
    }

    public void setMastheadImagePath(String mastheadImagePath) {
        this.mastheadImagePath = mastheadImagePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setProducts(List<MStarProductDetails> products) {
        this.products = products;
    }

    public void setThumbnailImagePath(String thumbnailImagePath) {
        this.thumbnailImagePath = thumbnailImagePath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }


}
