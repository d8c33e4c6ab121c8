/*
 * Wraps a cart reply: an id, a count and the "items" array, which Gson maps into the result list
 * of CartItemResult. When "items" is absent the list stays null, so check it before iterating.
 * cartCount is stored as sent and is not derived from the list size.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CartResponseItem {

    @SerializedName("cartId")
    private String cartId;

    @SerializedName("cartCount")
    private int cartCount;

    @SerializedName("items")
    private List<CartItemResult> result = null;

    public int getCartCount() {
        return cartCount;
    }

    public String getCartId() {
        return cartId;
    }

    public List<CartItemResult> getResult() {
        return result;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setResult(List<CartItemResult> result) {
        this.result = result;
    }
}
