/*
 * Reads a reply whose result is a JSON array of integers, together with a status string and a
 * failure reason object.
 */
package com.obretia.netmeds.base.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MstarBasicResponseTemplateModeForM2 {

    @SerializedName("status")
    private String status;

    @SerializedName("reason")
    private MstarBasicResponseFailureReasonTemplateModel reason;

    /**
     * Gson stores the result key in method_2_carts, and each element must be a whole number within
     * int range or the whole parse fails.
     */
    @SerializedName("result")
    private ArrayList<Integer> method_2_carts;

    public ArrayList<Integer> getMethod_2_carts() {
        return method_2_carts;
    }

    public MstarBasicResponseFailureReasonTemplateModel getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public void setMethod_2_carts(ArrayList<Integer> method_2_carts) {
        this.method_2_carts = method_2_carts;
    }

    public void setReason(MstarBasicResponseFailureReasonTemplateModel reason) {
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
