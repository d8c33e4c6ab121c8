/*
 * One product line in the detail of an incomplete order. It holds the product id, name and
 * quantity, an alternative drug code and a cold-storage flag.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class IncompleteOrderDetailProduct {
    /**
     * alternativeDrugCode, productId and productQty are boxed Integers. Each is null when its key
     * is absent, and unboxing one into an int throws.
     */
    @SerializedName("alternativeDrugCode")
    private Integer alternativeDrugCode;

    /**
     * This is a primitive boolean, so a missing isColdStorage key reads as false and cannot be
     * told apart from a real false. Its accessors are isColdStorage and setIsColdStorage.
     */
    @SerializedName("isColdStorage")
    private boolean isColdStorage;

    @SerializedName("productId")
    private Integer productId;

    @SerializedName("productName")
    private String productName;

    @SerializedName("productQty")
    private Integer productQty;

    // region Getter

    public Integer getAlternativeDrugCode() {
        return alternativeDrugCode;
    }

    public boolean isColdStorage() {
        return isColdStorage;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getProductQty() {
        return productQty;
    }

    // endregion

    // region Setter
    public void setAlternativeDrugCode(Integer alternativeDrugCode) {
        this.alternativeDrugCode = alternativeDrugCode;
    }

    public void setIsColdStorage(boolean coldStorage) {
        isColdStorage = coldStorage;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductQty(Integer productQty) {
        this.productQty = productQty;
    }
    // endregion

}
