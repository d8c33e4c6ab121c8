/*
 * Gson fills the category list from the "category" key; it stays null, not empty, when that key is
 * missing.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * FAQ categories.
 */
public class FAQMessageResponse {
    @SerializedName("category")
    private List<FAQCategoryModel> category;

    public List<FAQCategoryModel> getCategory() {
        return category;
    }
}
