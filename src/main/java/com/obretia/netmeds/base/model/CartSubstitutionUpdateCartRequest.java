/*
 * Request body that changes a cart in a single call: quoteId identifies the target, rmparam lists
 * entries to remove and addparam lists entries to add.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CartSubstitutionUpdateCartRequest {
    @SerializedName("quoteId")
    private Long quoteId;

    @SerializedName("rmparam")
    private List<CartSubstitutionUpdateCartRmparam> rmparam = null;

    @SerializedName("addparam")
    private List<CartSubstitutionUpdateCartAddparam> addparam = null;

    public List<CartSubstitutionUpdateCartAddparam> getAddparam() {
        return addparam;
    }

    public Long getQuoteId() {
        return quoteId;
    }

    public List<CartSubstitutionUpdateCartRmparam> getRmparam() {
        return rmparam;
    }

    public void setAddparam(List<CartSubstitutionUpdateCartAddparam> addparam) {
        this.addparam = addparam;
    }

    public void setQuoteId(Long quoteId) {
        this.quoteId = quoteId;
    }

    public void setRmparam(List<CartSubstitutionUpdateCartRmparam> rmparam) {
        this.rmparam = rmparam;
    }
}
