/*
 * A holder that is only written to: its setters fill it and Gson writes each field under its
 * SerializedName key. No getters are declared.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * One cart line as sent with the alternate-cart analytics event.
 */
public class CartAlternateAndOrignalProductWebEngageModel {
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("productName")
    private String productName;
    /**
     * An unset price is written as 0.0 and an unset quantity as 0, since primitive fields cannot
     * be absent.
     */
    @SerializedName("productPrice")
    private double productPrice;
    @SerializedName("productQuantity")
    private int productQuantity;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }
}
