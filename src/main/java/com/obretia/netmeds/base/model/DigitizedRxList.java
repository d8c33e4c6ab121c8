/*
 * Gson model for one digitized prescription entry: its rxId, the orderId, and the drug details
 * listed under the JSON key items.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DigitizedRxList {

    /**
     * Decoded as DrugDetails elements; the list is null, not empty, when items is absent.
     */
    @SerializedName("items")
    private List<DrugDetails> drugDetailsList;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("rxId")
    private String rxId;

    public List<DrugDetails> getDrugDetailsList() {
        return this.drugDetailsList;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getRxId() {
        return this.rxId;
    }

    public void setDrugDetailsList(List<DrugDetails> drugDetailsList) {
        this.drugDetailsList = drugDetailsList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRxId(String rxId) {
        this.rxId = rxId;
    }
}
