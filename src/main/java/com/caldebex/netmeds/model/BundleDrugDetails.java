/*
 * Gson-mapped bundle description holding a bundle SKU, an option id, a total amount as text and
 * the list of bundled items. totalAmount is a String, so any numeric use needs parsing by the
 * caller.
 */
package com.caldebex.netmeds.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BundleDrugDetails {

    @SerializedName("bundleSku")
    private String bundleSku;

    @SerializedName("optionId")
    private String optionId;

    @SerializedName("totalAmount")
    private String totalAmount;

    /**
     * The explicit null matches the default; list stays null when the JSON has no "list" key, so
     * callers need a null check before iterating.
     */
    @SerializedName("list")
    private List<BundleDrugDetailsList> list = null;

    public String getBundleSku() {
        return bundleSku;
    }

    public List<BundleDrugDetailsList> getList() {
        return list;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setBundleSku(String bundleSku) {
        this.bundleSku = bundleSku;
    }

    public void setList(List<BundleDrugDetailsList> list) {
        this.list = list;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
