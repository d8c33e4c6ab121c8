/*
 * Gson body for changing one cart line: it names the item and the quote by id and gives the new
 * quantity, all as Strings under snake_case keys.
 */
package com.caldebex.netmeds.model.request;

import com.google.gson.annotations.SerializedName;

public class UpdateCartItem {

    @SerializedName("item_id")
    private String itemId;
    /**
     * A String, so the JSON carries the quantity quoted, for example "2" rather than 2.
     */
    @SerializedName("qty")
    private String qty;
    @SerializedName("quote_id")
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
