/*
 * Outcome of switching one product: its code, a status, a reason code and a reason text, parsed by
 * Gson.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class CartSwitchResult {
    @SerializedName("product_code")
    private int productCode;

    @SerializedName("result_reason_code")
    private String resultReasonCode;

    @SerializedName("status")
    private String status;

    /**
     * The field and its accessors are spelled resultReson, while the JSON key is "result_reason".
     */
    @SerializedName("result_reason")
    private String resultReson;

    public int getProductCode() {
        return productCode;
    }

    public String getResultReasonCode() {
        return resultReasonCode;
    }

    public String getResultReson() {
        return resultReson;
    }

    public String getStatus() {
        return status;
    }

    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }

    public void setResultReasonCode(String resultReasonCode) {
        this.resultReasonCode = resultReasonCode;
    }

    public void setResultReson(String resultReson) {
        this.resultReson = resultReson;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
