/*
 * Represents one category node read from JSON, with counts, image paths, a URL path and its child
 * categories, which are instances of this same class. Because "sub_categories" nests the type
 * inside itself, Gson builds a tree of any depth, stopping where a node lacks that key or sends an
 * empty list.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MstarSubCategory {

    /**
     * Both counts are boxed Integers that stay null when their keys are absent; nothing here adds
     * child counts into aggregateProductCount.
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
     * Null at a node whose JSON omits the key, or empty if it sends []; code walking the tree has
     * to handle both.
     */
    @SerializedName("sub_categories")
    private List<MstarSubCategory> subCategories;

    @SerializedName("thumbnail_image_path")
    private String thumbnailImagePath;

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
