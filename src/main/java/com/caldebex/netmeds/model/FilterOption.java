/*
 * One selectable value in a product filter. It holds an id, a display name and a product count
 * from the server, plus a checked flag for the user's selection.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class FilterOption {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * The JSON key is spelled prodcutCount and must stay exactly that way to match the reply, even
     * though the field name is spelled differently.
     */
    @SerializedName("prodcutCount")
    private Integer productCount;

    /**
     * This field has no SerializedName. With Gson's default settings it still maps to the key
     * isChecked, and it is null until setChecked is called or the JSON carries that key.
     */
    private Boolean isChecked;

    // region Getter

    public Boolean getChecked() {
        return isChecked;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getProductCount() {
        return productCount;
    }
    // endregion

    // region Setter
    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }
    // endregion
}
