/*
 * Substitution reply carrying a status and a list of per-product results, each naming a drug code
 * and its alternatives. Here result is a JSON array, unlike the single object in the template
 * model.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CartSubstitutionResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("result")
    private List<CartSubstitutionResponseResult> result;

    public List<CartSubstitutionResponseResult> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(List<CartSubstitutionResponseResult> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
