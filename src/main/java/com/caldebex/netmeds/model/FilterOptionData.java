/*
 * Groups the sections of a product filter reply: manufacturer, sub-division, price, category and
 * discount, each a list of FilterTitle. A list is null when its key is absent. The keys mix
 * styles, with underscores and capitals, so each annotation must match its server key exactly.
 */
package com.caldebex.netmeds.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class FilterOptionData {

    /**
     * The fields are declared as ArrayList, not List, so the setters accept only ArrayList
     * instances.
     */
    @SerializedName("manufacture")
    private ArrayList<FilterTitle> manufactureList = null;

    @SerializedName("sub_div")
    private ArrayList<FilterTitle> subDivisionList = null;

    /**
     * Price_array and Category start with capital letters. Gson matches keys case-sensitively, so
     * changing the case here stops these sections from parsing.
     */
    @SerializedName("Price_array")
    private ArrayList<FilterTitle> priceList = null;

    @SerializedName("Category")
    private ArrayList<FilterTitle> categoryList = null;

    @SerializedName("discount_array")
    private ArrayList<FilterTitle> discountArray = null;

    // region Getter
    public ArrayList<FilterTitle> getCategoryList() {
        return categoryList;
    }

    public ArrayList<FilterTitle> getDiscountArray() {
        return discountArray;
    }

    public ArrayList<FilterTitle> getManufactureList() {
        return manufactureList;
    }

    public ArrayList<FilterTitle> getPriceList() {
        return priceList;
    }

    public ArrayList<FilterTitle> getSubDivisionList() {
        return subDivisionList;
    }
    // endregion

    // region Setter

    public void setCategoryList(ArrayList<FilterTitle> categoryList) {
        this.categoryList = categoryList;
    }

    public void setDiscountArray(ArrayList<FilterTitle> discountArray) {
        this.discountArray = discountArray;
    }

    public void setManufactureList(ArrayList<FilterTitle> manufactureList) {
        this.manufactureList = manufactureList;
    }

    public void setPriceList(ArrayList<FilterTitle> priceList) {
        this.priceList = priceList;
    }

    public void setSubDivisionList(ArrayList<FilterTitle> subDivisionList) {
        this.subDivisionList = subDivisionList;
    }
    // endregion
}
