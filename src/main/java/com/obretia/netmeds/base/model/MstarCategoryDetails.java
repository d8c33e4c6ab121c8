/*
 * Holds one category as Gson reads it from JSON: identity, position and level; validity and audit
 * timestamps kept as strings; image paths and counts; a filter object; and nested lists of sub
 * categories, breadcrumbs and products. The two boolean flags are primitives and read as false
 * when absent. The id, isActive, position, level and the three count fields are boxed and stay
 * null, so code that unboxes them must check for null first. Some String fields come back through
 * getters typed as Object, and the sub category list is reachable through two accessor pairs.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MstarCategoryDetails {


    /**
     * A primitive boolean, so a missing has_npnfmcg_products key reads as false, the same as an
     * explicit false.
     */
    @SerializedName("has_npnfmcg_products")
    private boolean hasNpnfmcgProducts;

    /**
     * Both getSubCategories and getSubCategoriesResult read this one field and both setters write
     * it, so a call to either setter replaces what both getters return.
     */
    @SerializedName("sub_categories")
    private List<MstarSubCategoryResult> subCategoriesResult;

    @SerializedName("valid_from_time")
    private String validFromTime;

    @SerializedName("id")
    private Integer id;

    /**
     * Boxed Boolean exposed as getActive and setActive; unboxing it in a condition throws
     * NullPointerException when the key was absent.
     */
    @SerializedName("is_active")
    private Boolean isActive;

    @SerializedName("position")
    private Integer position;

    @SerializedName("created_time")
    private String createdTime;

    @SerializedName("bread_crumbs")
    private List<MStarBreadCrumb> mstarBreadCrumbs;

    @SerializedName("level")
    private Integer level;

    /**
     * Like hasNpnfmcgProducts, a primitive that reads as false when the key is missing.
     */
    @SerializedName("has_prescription_products")
    private boolean hasPrescriptionProducts;

    @SerializedName("parent_id")
    private String parentId;

    /**
     * json_ext is stored as a String, so Gson accepts only a JSON string or primitive here, and a
     * nested JSON object under this key fails the parse.
     */
    @SerializedName("json_ext")
    private String jsonExt;

    /**
     * Read from either thumbnail_image_path or image, and written back under thumbnail_image_path.
     */
    @SerializedName(value = "thumbnail_image_path", alternate = "image")
    private String thumbnailImagePath;

    @SerializedName("name")
    private String name;

    @SerializedName("masthead_image_path")
    private String mastheadImagePath;

    @SerializedName("description")
    private String description;

    @SerializedName("category_type")
    private String categoryType;

    @SerializedName("filters")
    private MstarFilter filters;

    @SerializedName("valid_till_time")
    private String validTillTime;

    @SerializedName("updated_time")
    private String updatedTime;

    @SerializedName("url_path")
    private String urlPath;

    /**
     * The three counts come from separate keys (aggregate_product_count, instock_product_count and
     * product_count), and nothing here derives one from another or checks that they agree.
     */
    @SerializedName("aggregate_product_count")
    private Integer aggregateProductCount;

    @SerializedName("instock_product_count")
    private Integer instockProductCount;

    @SerializedName("product_count")
    private Integer productCount;


    /**
     * Stays null when the products key is absent, since no empty-list default is set.
     */
    @SerializedName("products")
    private List<MStarProductDetails> productDetailsList;


    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public Integer getAggregateProductCount() {
        return aggregateProductCount;
    }

    public void setAggregateProductCount(Integer aggregateProductCount) {
        this.aggregateProductCount = aggregateProductCount;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public MstarFilter getFilters() {
        return filters;
    }

    public void setFilters(MstarFilter filters) {
        this.filters = filters;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getInstockProductCount() {
        return instockProductCount;
    }

    public void setInstockProductCount(Integer instockProductCount) {
        this.instockProductCount = instockProductCount;
    }

    /**
     * Returns the stored String typed as Object, so callers must cast it or call toString to use
     * it as text; getParentId, getThumbnailImagePath, getValidFromTime and getValidTillTime behave
     * the same way.
     */
    public Object getJsonExt() {
        return jsonExt;
    }

    public void setJsonExt(String jsonExt) {
        this.jsonExt = jsonExt;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getMastheadImagePath() {
        return mastheadImagePath;
    }

    public void setMastheadImagePath(String mastheadImagePath) {
        this.mastheadImagePath = mastheadImagePath;
    }

    public List<MStarBreadCrumb> getMstarBreadCrumbs() {
        return mstarBreadCrumbs;
    }

    public void setMstarBreadCrumbs(List<MStarBreadCrumb> mstarBreadCrumbs) {
        this.mstarBreadCrumbs = mstarBreadCrumbs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public List<MStarProductDetails> getProductDetailsList() {
        return productDetailsList;
    }

    public void setProductDetailsList(List<MStarProductDetails> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    /**
     * Reads the same field as getSubCategoriesResult, so the two methods always return the same
     * list reference.
     */
    public List<MstarSubCategoryResult> getSubCategories() {
        return subCategoriesResult;
    }

    public void setSubCategories(List<MstarSubCategoryResult> subCategoriesResult) {
        this.subCategoriesResult = subCategoriesResult;
    }

    public List<MstarSubCategoryResult> getSubCategoriesResult() {
        return subCategoriesResult;
    }

    public void setSubCategoriesResult(List<MstarSubCategoryResult> subCategoriesResult) {
        this.subCategoriesResult = subCategoriesResult;
    }

    public Object getThumbnailImagePath() {
        return thumbnailImagePath;
    }

    public void setThumbnailImagePath(String thumbnailImagePath) {
        this.thumbnailImagePath = thumbnailImagePath;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public Object getValidFromTime() {
        return validFromTime;
    }

    public void setValidFromTime(String validFromTime) {
        this.validFromTime = validFromTime;
    }

    public Object getValidTillTime() {
        return validTillTime;
    }

    public void setValidTillTime(String validTillTime) {
        this.validTillTime = validTillTime;
    }

    public boolean isHasNpnfmcgProducts() {
        return hasNpnfmcgProducts;
    }

    public void setHasNpnfmcgProducts(boolean hasNpnfmcgProducts) {
        this.hasNpnfmcgProducts = hasNpnfmcgProducts;
    }

    public boolean isHasPrescriptionProducts() {
        return hasPrescriptionProducts;
    }

    public void setHasPrescriptionProducts(boolean hasPrescriptionProducts) {
        this.hasPrescriptionProducts = hasPrescriptionProducts;
    }
}
