/*
 * One line to add when a cart is rewritten: a drug code and a quantity, written as "drugcode" and
 * "qty". qty is a String here, so callers must convert any number to text first.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class CartSubstitutionUpdateCartAddparam {
    @SerializedName("drugcode")
    private String drugcode;
    @SerializedName("qty")
    private String qty;

    public String getDrugcode() {
        return drugcode;
    }

    public String getQty() {
        return qty;
    }

    public void setDrugcode(String drugcode) {
        this.drugcode = drugcode;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
