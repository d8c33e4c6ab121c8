/*
 * Wraps a status string and a list of reviewed product results; the list is null until parsed or
 * set, and this type does not extend BaseResponse.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReviewedProductResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("result")
    private List<ReviewedProductResult> result = null;

    public List<ReviewedProductResult> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(List<ReviewedProductResult> result) { this.result = result; }

    public void setStatus(String status) {
        this.status = status;
    }
}
