/*
 * Pairs an action string with an integer product code for a wish-list call, with productCode sent
 * under the key "product_code".
 */
package com.obretia.netmeds.base.model.request;

import com.google.gson.annotations.SerializedName;

public class WishListRequest {

    @SerializedName(value= "action")
    String action;

    /**
     * An unset productCode reads 0.
     */
    @SerializedName(value= "product_code")
    int productCode;

    public String getAction() {
        return action;
    }

    public int getProductCode() {
        return productCode;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }
}
