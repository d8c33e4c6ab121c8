/*
 * Cart-level summary of a substitution offer: the original and alternate cart totals, the savings
 * between them, a savings percentage and the list of alternatives. Money values are BigDecimal, so
 * decimal amounts keep their exact digits.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CartSubstitutionResponseModel {
    @SerializedName("original_cart_value")
    private BigDecimal originalCartTotalValue = BigDecimal.ZERO;

    @SerializedName("total_savings")
    private BigDecimal totalSavings = BigDecimal.ZERO;

    @SerializedName("alternate_cart_value")
    private BigDecimal alternateCartTotalValue = BigDecimal.ZERO;

    /**
     * The list is null when "alternatives" is absent and empty when the array is empty, so check
     * for both.
     */
    @SerializedName("alternatives")
    private List<Alternative> alternatives = null;

    /**
     * Kept as the server's string and not computed from totalSavings and originalCartTotalValue,
     * so the two can disagree.
     */
    @SerializedName("total_savings_pct")
    private String totalSavingsPercentage;

    public BigDecimal getAlternateCartTotalValue() {
        return alternateCartTotalValue;
    }

    public List<Alternative> getAlternatives() {
        return alternatives;
    }

    public BigDecimal getOriginalCartTotalValue() {
        return originalCartTotalValue;
    }

    public BigDecimal getTotalSavings() {
        return totalSavings;
    }

    public String getTotalSavingsPercentage() {
        return totalSavingsPercentage;
    }

    public void setAlternateCartTotalValue(BigDecimal alternateCartTotalValue) {
        this.alternateCartTotalValue = alternateCartTotalValue;
    }

    public void setAlternatives(List<Alternative> alternatives) {
        this.alternatives = alternatives;
    }

    public void setOriginalCartTotalValue(BigDecimal originalCartTotalValue) {
        this.originalCartTotalValue = originalCartTotalValue;
    }

    public void setTotalSavings(BigDecimal totalSavings) {
        this.totalSavings = totalSavings;
    }

    public void setTotalSavingsPercentage(String totalSavingsPercentage) {
        this.totalSavingsPercentage = totalSavingsPercentage;
    }
}
