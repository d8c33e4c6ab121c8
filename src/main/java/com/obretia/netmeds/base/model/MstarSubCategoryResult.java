/*
 * Holds the same eight keys as MstarSubCategory, field for field, for a category result whose
 * children are MstarSubCategory nodes. The two classes share no supertype, so one cannot stand in
 * for the other and a change to a key mapping has to be made in both.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MstarSubCategoryResult {
    /**
     * The boxed Integer counts and id are null when their keys are missing, so unboxing them needs
     * a null check first.
     */
    @SerializedName("aggregate_product_count")
    private Integer aggregateProductCount;

    @SerializedName("id")
    private Integer id;

    @SerializedName("masthead_image_path")
    private String mastheadImagePath;

    @SerializedName("name")
    private String name;

    @SerializedName("product_count")
    private Integer productCount;

    /**
     * Children are MstarSubCategory, not this class, so only the top node of the parsed tree has
     * this type.
     */
    @SerializedName("sub_categories")
    private List<MstarSubCategory> subCategories;

    @SerializedName("thumbnail_image_path")
    private String thumbnailImagePath;

    /**
     * The URL path and image paths are plain strings, with no check that they form a valid path.
     */
    @SerializedName("url_path")
    private String urlPath;

    public Integer getAggregateProductCount() {
        return aggregateProductCount;
    }

    public Integer getId() {
        return id;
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

    public List<MstarSubCategory> getSubCategories() {
        return subCategories;
    }

    public String getThumbnailImagePath() {
        return thumbnailImagePath;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setAggregateProductCount(Integer aggregateProductCount) {
        this.aggregateProductCount = aggregateProductCount;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public void setSubCategories(List<MstarSubCategory> subCategories) {
        this.subCategories = subCategories;
    }

    public void setThumbnailImagePath(String thumbnailImagePath) {
        this.thumbnailImagePath = thumbnailImagePath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }
}
