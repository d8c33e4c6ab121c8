/*
 * Describes one FAQ category: its id, name, path, detail text and the name of its parent category.
 * It implements Serializable, so instances can go through Java serialization as well as being
 * parsed by Gson.
 */
package com.caldebex.netmeds.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value and stops older serialized instances from being read
 * back.
 */
public class FAQCategoryModel implements Serializable {

    @SerializedName("categoryPath")
    private String categoryPath;

    @SerializedName("detail")
    private String detail;

    /**
     * This is a primitive long, so a missing id key reads as 0.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("parentCategoryName")
    private String parentCategoryName;

    // region Getter
    public String getCategoryPath() {
        return categoryPath;
    }

    public String getDetail() {
        return detail;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }
    // endregion

    // region Setter
    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }
    // endregion
}
