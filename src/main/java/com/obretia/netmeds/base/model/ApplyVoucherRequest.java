/*
 * Builds the body of a voucher call. It names a cart, a gift code, an existing code, a new code
 * and the list of codes already added. Gson writes each field under the JSON key given in its
 * annotation.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApplyVoucherRequest {

    @SerializedName("cartId")
    private String cartId;

    @SerializedName("giftCode")
    private String giftCode;

    /**
     * The key is spelled existed_code, and the server name must match it exactly.
     */
    @SerializedName("existed_code")
    private String existedCode;

    @SerializedName("new_code")
    private String newCode;

    @SerializedName("added_codes")
    private List<AppliedVoucher> addedCodeList = null;

    public List<AppliedVoucher> getAddedCodeList() {
        return addedCodeList;
    }

    public String getCartId() {
        return cartId;
    }

    public String getExistedCode() {
        return existedCode;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public String getNewCode() {
        return newCode;
    }

    public void setAddedCodeList(List<AppliedVoucher> addedCodeList) {
        this.addedCodeList = addedCodeList;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setExistedCode(String existedCode) {
        this.existedCode = existedCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setNewCode(String newCode) {
        this.newCode = newCode;
    }

}
