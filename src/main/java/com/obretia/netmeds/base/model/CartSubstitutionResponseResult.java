/*
 * Groups the alternatives for one product: the code they replace and the list read from
 * "alternatives". An absent key leaves that field null, while an empty array gives an empty list.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CartSubstitutionResponseResult {
    @SerializedName("drug_code")
    private String drug_code;

    @SerializedName("alternatives")
    private List<CartSubstitutionAlternateDrugs> alternates;


    public List<CartSubstitutionAlternateDrugs> getAlternates() {
        return alternates;
    }

    public String getDrug_code() {
        return drug_code;
    }

    public void setAlternates(List<CartSubstitutionAlternateDrugs> alternates) {
        this.alternates = alternates;
    }

    public void setDrug_code(String drug_code) {
        this.drug_code = drug_code;
    }
}
