/*
 * Pairs a cart line with the substitute chosen for it. For each side it records the SKU, name,
 * purchased quantity and maximum quantity, plus the substitute's total price. No field is
 * annotated or transient, so Gson would use the Java field names as keys. The class performs no
 * checks, so nothing keeps a purchased quantity within its maximum.
 */
package com.obretia.netmeds.base.model;

public class CartSubstitutionUpdatedCart {
    /**
     * Primary fields describe the line already in the cart. Strings stay null and numbers stay 0
     * until their setters are called.
     */
    private String primaryCartDrugSkuId;
    private String primaryCartDrugName;
    /**
     * Plain ints, so 0 means both unset and a real zero; the value alone cannot tell them apart.
     */
    private int primaryCartDrugPurchasedQuantity;
    private int primaryCartDrugMaximumQuantity;

    /**
     * Substitution fields describe the replacement, and only this side carries a price.
     */
    private String substitutionCartDrugSkuId;
    private String substitutionCartDrugName;
    /**
     * A double total can carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004. Format it
     * before showing it.
     */
    private double substitutionCartDrugTotalPrice;
    private int substitutionCartDrugPurchasedQuantity;
    private int substitutionCartDrugMaximumQuantity;

    public int getPrimaryCartDrugMaximumQuantity() {
        return primaryCartDrugMaximumQuantity;
    }

    public String getPrimaryCartDrugName() {
        return primaryCartDrugName;
    }

    public int getPrimaryCartDrugPurchasedQuantity() {
        return primaryCartDrugPurchasedQuantity;
    }

    public String getPrimaryCartDrugSkuId() {
        return primaryCartDrugSkuId;
    }

    public int getSubstitutionCartDrugMaximumQuantity() {
        return substitutionCartDrugMaximumQuantity;
    }

    public String getSubstitutionCartDrugName() {
        return substitutionCartDrugName;
    }

    public int getSubstitutionCartDrugPurchasedQuantity() {
        return substitutionCartDrugPurchasedQuantity;
    }

    public String getSubstitutionCartDrugSkuId() {
        return substitutionCartDrugSkuId;
    }

    public double getSubstitutionCartDrugTotalPrice() {
        return substitutionCartDrugTotalPrice;
    }

    public void setPrimaryCartDrugMaximumQuantity(int primaryCartDrugMaximumQuantity) {
        this.primaryCartDrugMaximumQuantity = primaryCartDrugMaximumQuantity;
    }

    public void setPrimaryCartDrugName(String primaryCartDrugName) {
        this.primaryCartDrugName = primaryCartDrugName;
    }

    public void setPrimaryCartDrugPurchasedQuantity(int primaryCartDrugPurchasedQuantity) {
        this.primaryCartDrugPurchasedQuantity = primaryCartDrugPurchasedQuantity;
    }

    public void setPrimaryCartDrugSkuId(String primaryCartDrugSkuId) {
        this.primaryCartDrugSkuId = primaryCartDrugSkuId;
    }

    public void setSubstitutionCartDrugMaximumQuantity(int substitutionCartDrugMaximumQuantity) {
        this.substitutionCartDrugMaximumQuantity = substitutionCartDrugMaximumQuantity;
    }

    public void setSubstitutionCartDrugName(String substitutionCartDrugName) {
        this.substitutionCartDrugName = substitutionCartDrugName;
    }

    public void setSubstitutionCartDrugPurchasedQuantity(int substitutionCartDrugPurchasedQuantity) {
        this.substitutionCartDrugPurchasedQuantity = substitutionCartDrugPurchasedQuantity;
    }

    public void setSubstitutionCartDrugSkuId(String substitutionCartDrugSkuId) {
        this.substitutionCartDrugSkuId = substitutionCartDrugSkuId;
    }

    public void setSubstitutionCartDrugTotalPrice(double substitutionCartDrugTotalPrice) {
        this.substitutionCartDrugTotalPrice = substitutionCartDrugTotalPrice;
    }
}
