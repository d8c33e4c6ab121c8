/*
 * Envelope for a substitution reply: a status string beside a single result object holding cart
 * totals and alternatives. Gson leaves result null when its key is missing, so check it before
 * reading totals.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class CartSubstitutionBasicResponseTemplateModel {
    @SerializedName("status")
    private String status;

    @SerializedName("result")
    private CartSubstitutionResponseModel result;

    public CartSubstitutionResponseModel getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(CartSubstitutionResponseModel result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
