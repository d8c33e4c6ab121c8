package com.obretia.netmeds.base.model.request;

import km.c_2;

public class WishListRequest {

    @c_2(value= "action")
    String action;

    /**
     * Primitive int, so an unset product code is 0 and never null.
     */
    @c_2(value= "product_code")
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
