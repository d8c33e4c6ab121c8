/*
 * Holds the reply to a voucher call, filled by Gson from JSON. It carries the vouchers now
 * applied, a status, a message and a remove_coupon flag.
 */
package com.obretia.netmeds.base.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ApplyVoucherResponse {
    @SerializedName("applied_voucher")
    private ArrayList<AppliedVoucher> appliedVoucherList = null;

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("remove_coupon")
    private boolean removeCoupon;

    public ArrayList<AppliedVoucher> getAppliedVoucherList() {
        return appliedVoucherList;
    }

    public String getMessage() {
        return message;
    }

    public boolean getRemoveCoupon() {
        return removeCoupon;
    }

    public String getStatus() {
        return status;
    }

    public void setAppliedVoucherList(ArrayList<AppliedVoucher> appliedVoucherList) {
        this.appliedVoucherList = appliedVoucherList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRemoveCoupon(boolean removeCoupon) {
        this.removeCoupon = removeCoupon;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
