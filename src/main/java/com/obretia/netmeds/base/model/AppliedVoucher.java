/*
 * Describes one applied voucher as Gson reads it: its code, its discount and its giftvoucher_type,
 * all kept as strings.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class AppliedVoucher {

    @SerializedName("code")
    private String code;

    @SerializedName("discount")
    private String discount;

    @SerializedName("giftvoucher_type")
    private String giftVoucherType;

    public String getCode() {
        return code;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGiftVoucherType() {
        return giftVoucherType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGiftVoucherType(String giftVoucherType) {
        this.giftVoucherType = giftVoucherType;
    }
}
