/*
 * Wraps a list of recommended products and a status string, on top of whatever BaseResponse holds.
 */
package com.obretia.netmeds.base.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RecommendedProductResponse extends BaseResponse {
    /**
     * Gson accepts the list under ResponseData or list; with neither key the field stays null, so
     * callers must check before iterating.
     */
    @SerializedName(value = "ResponseData", alternate = "list")
    private ArrayList<HRVProduct> recommendedProductList = null;
    @SerializedName("status")
    private String status;

    public ArrayList<HRVProduct> getRecommendedProductList() {
        return recommendedProductList;
    }

    public String getStatus() {
        return status;
    }

    public void setRecommendedProductList(ArrayList<HRVProduct> recommendedProductList) {
        this.recommendedProductList = recommendedProductList;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
