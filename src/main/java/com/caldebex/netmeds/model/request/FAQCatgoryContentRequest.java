/*
 * Carries a category id plus a start and end index for a paged content request, which Gson writes
 * under snake_case keys.
 */
package com.caldebex.netmeds.model.request;

import com.google.gson.annotations.SerializedName;

public class FAQCatgoryContentRequest {

    @SerializedName(value = "category_id")
    private String categoryId;
    /**
     * Both indexes are strings, so they go out as JSON strings rather than numbers. Nothing here
     * checks that the start comes before the end.
     */
    @SerializedName(value = "end_index")
    private String endIndex;
    @SerializedName(value = "start_index")
    private String startIndex;

    public String getCategoryId() {
        return categoryId;
    }

    public String getEndIndex() {
        return endIndex;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }
}
