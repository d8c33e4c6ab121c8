/*
 * Gson model of a drug code with its name and quantity, all held as strings.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class DrugCode {

    /**
     * Reads either drugcode or drugCode; when writing JSON, Gson uses only the primary name
     * drugcode.
     */
    @SerializedName(value = "drugcode", alternate = "drugCode")
    private String drugCode;

    @SerializedName("drugName")
    private String drugName;

    /**
     * Quantity stays text, so a JSON number 2 arrives as "2".
     */
    @SerializedName("qty")
    private String qty;

    public String getDrugCode() {
        return this.drugCode;
    }

    public String getDrugName() {
        return this.drugName;
    }

    public String getQty() {
        return this.qty;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
