/*
 * Gson model for the body of a delivery estimate reply. It can carry a list of per-consignment
 * results under result, one DeliveryEstimatePinCodeResult under singleConsignment, a status
 * string, the additional data, an error object and a trace. Each member is decoded on its own, and
 * any of them is null when its key is missing.
 */
package com.obretia.netmeds.base.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DeliveryEstimateResult {

    /**
     * This key is the lowercase result, nested inside the capitalised Result of
     * DeliveryEstimateResponse; the two keys differ only by case and decode into different
     * classes.
     */
    @SerializedName("result")
    private ArrayList<DeliveryEstimatePinCodeResult> pinCodeResultList = null;

    @SerializedName("singleConsignment")
    private DeliveryEstimatePinCodeResult singleConsignment;

    /**
     * The accessors are getaStatus and setaStatus, keeping the lowercase a right after get and
     * set.
     */
    @SerializedName("a_status")
    private String aStatus;

    @SerializedName("additional_data")
    private DeliveryEstimateAdditionalData deliveryEstimateAdditionalData;

    @SerializedName("error")
    private ErrorResponse error;

    @SerializedName("trace")
    private DeliveryTrace trace;

    public DeliveryEstimateAdditionalData getDeliveryEstimateAdditionalData() {
        return this.deliveryEstimateAdditionalData;
    }

    public ErrorResponse getError() {
        return this.error;
    }

    public ArrayList<DeliveryEstimatePinCodeResult> getPinCodeResultList() {
        return this.pinCodeResultList;
    }

    public DeliveryEstimatePinCodeResult getSingleConsignment() {
        return this.singleConsignment;
    }

    public DeliveryTrace getTrace() {
        return this.trace;
    }

    public String getaStatus() {
        return this.aStatus;
    }

    public void setDeliveryEstimateAdditionalData(DeliveryEstimateAdditionalData deliveryEstimateAdditionalData) {
        this.deliveryEstimateAdditionalData = deliveryEstimateAdditionalData;
    }

    public void setError(ErrorResponse error) {
        this.error = error;
    }

    public void setPinCodeResultList(ArrayList<DeliveryEstimatePinCodeResult> pinCodeResultList) {
        this.pinCodeResultList = pinCodeResultList;
    }

    public void setSingleConsignment(DeliveryEstimatePinCodeResult singleConsignment) {
        this.singleConsignment = singleConsignment;
    }

    public void setTrace(DeliveryTrace trace) {
        this.trace = trace;
    }

    public void setaStatus(String aStatus) {
        this.aStatus = aStatus;
    }
}
