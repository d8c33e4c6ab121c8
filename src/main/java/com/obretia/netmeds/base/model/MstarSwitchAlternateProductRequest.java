package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request to switch a cart line to its alternate product.
 */
public class MstarSwitchAlternateProductRequest {
    @SerializedName("cartProductCode")
    private int cartProductCode;

    public void setCartProductCode(int cartProductCode) {
        this.cartProductCode = cartProductCode;
    }
}
