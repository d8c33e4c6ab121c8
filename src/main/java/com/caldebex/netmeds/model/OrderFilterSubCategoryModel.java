/*
 * UI-side holder for one order-filter choice: a category code, its subcategory text and whether it
 * is ticked.
 */
package com.caldebex.netmeds.model;

public class OrderFilterSubCategoryModel {
    private String categoryCode;
    private String subCategory;
    /**
     * Starts false, so each new instance is unchecked until setChecked(true) is called.
     */
    private boolean isChecked;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }
}
