package com.caldebex.netmeds.model.request;

import km.c_2;

public class UpdateCartItem {

    @c_2("item_id")
    private String itemId;
    /**
     * qty is a String, not a number, so no numeric or range check happens here; values pass
     * through unchanged.
     */
    @c_2("qty")
    private String qty;
    @c_2("quote_id")
    private String quoteId;

    public String getItemId() {
        return itemId;
    }

    public String getQty() {
        return qty;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public void setItemId(final String itemId) {
        this.itemId = itemId;
    }

    public void setQty(final String qty) {
        this.qty = qty;
    }

    public void setQuoteId(final String quoteId) {
        this.quoteId = quoteId;
    }
}
