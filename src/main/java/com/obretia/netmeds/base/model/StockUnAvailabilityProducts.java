/*
 * Describes one product flagged by a stock check, with its code, an error text and a quantity, all
 * filled by Gson.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class StockUnAvailabilityProducts implements Serializable {

    @SerializedName("error_message")
    private String errorMessage;

    @SerializedName("product_code")
    private String productCode;

    /**
     * The JSON key is "qty" though the field is reduceQuantity; being an int, it reads as 0 when
     * the key is absent, so a 0 cannot be told apart from a missing value.
     */
    @SerializedName("qty")
    private int reduceQuantity;

    public StockUnAvailabilityProducts() {
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getReduceQuantity() {
        return reduceQuantity;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setReduceQuantity(int reduceQuantity) {
        this.reduceQuantity = reduceQuantity;
    }

}
