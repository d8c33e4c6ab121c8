/*
 * Request body for one substitution lookup: a product code and a quantity, written by Gson as
 * "drug_code" and "qty". qty is an int, so an unset value goes out as 0.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class CartSubstitutionRequest {
    //product code
    @SerializedName("drug_code")
    private String drug_code;
    //quantity
    @SerializedName("qty")
    private int qty;

    public String getDrug_code() {
        return drug_code;
    }

    public int getQty() {
        return qty;
    }

    public void setDrug_code(String drug_code) {
        this.drug_code = drug_code;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
