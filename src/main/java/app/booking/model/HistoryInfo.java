/*
 * Holds one order record as read from JSON: Gson fills the seven private fields from the keys
 * named in SerializedName, and the getters hand them out unchanged. equals, hashCode and toString
 * cover all seven fields, including status and statusCode, which have no getter, so two records
 * that differ only in statusCode are unequal even though a caller reading the getters could not
 * tell them apart.
 */
package app.booking.model;

import java.util.ArrayList;

/**
 * There is no constructor, and no field is assigned in this class. Every field starts null,
 * including testList.
 */
public final class HistoryInfo {

    @com.google.gson.annotations.SerializedName("createdAt")
    private String createdAt;
    /**
     * The JSON key "lab" fills labDetails, and the key "tests" fills testList below.
     */
    @com.google.gson.annotations.SerializedName("lab")
    private LabDetails labDetails;
    @com.google.gson.annotations.SerializedName("orderId")
    private String orderId;
    @com.google.gson.annotations.SerializedName("status")
    private String status;
    @com.google.gson.annotations.SerializedName("statusCode")
    private String statusCode;
    @com.google.gson.annotations.SerializedName("statusText")
    private String statusText;
    @com.google.gson.annotations.SerializedName("tests")
    private ArrayList<LabTestDetails> testList;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final LabDetails getLabDetails() {
        return this.labDetails;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    /**
     * Hands out the stored list itself, so a caller that changes it also changes the result of
     * this object's equals and hashCode.
     */
    public final ArrayList<LabTestDetails> getTestList() {
        return this.testList;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists are
     * compared element by element through ArrayList.equals.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistoryInfo)) return false;
        HistoryInfo that = (HistoryInfo) other;
        // Compares all seven fields. The order differs from declaration order, but that only
        // changes which mismatch ends the check first, not the result.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.orderId, that.orderId) && kotlin.jvm.internal.Intrinsics.areEqual(this.labDetails, that.labDetails) && kotlin.jvm.internal.Intrinsics.areEqual(this.testList, that.testList) && kotlin.jvm.internal.Intrinsics.areEqual(this.status, that.status) && kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, that.createdAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.statusText, that.statusText) && kotlin.jvm.internal.Intrinsics.areEqual(this.statusCode, that.statusCode);
    }

    /**
     * Folds the fields in equals order with multiplier 31; with only testList set to an empty list
     * (hash 1), the steps give 0, 31, 961, 29791 and 923521, and the result is 923521.
     */
    public int hashCode() {
        String orderId = this.orderId;
        int orderIdHash = (orderId == null ? 0 : orderId.hashCode()) * 31;
        LabDetails labDetails = this.labDetails;
        // testList is the one field dereferenced without a null check. hashCode therefore needs a
        // non-null testList, while every other field may be null.
        int testListHash = (((orderIdHash + (labDetails == null ? 0 : labDetails.hashCode())) * 31) + this.testList.hashCode()) * 31;
        String status = this.status;
        int statusHash = (testListHash + (status == null ? 0 : status.hashCode())) * 31;
        String createdAt = this.createdAt;
        int createdAtHash = (statusHash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String statusText = this.statusText;
        int statusTextHash = (createdAtHash + (statusText == null ? 0 : statusText.hashCode())) * 31;
        String statusCode = this.statusCode;
        return statusTextHash + (statusCode != null ? statusCode.hashCode() : 0);
    }

    /**
     * Prints the fields in the order equals compares them, with null fields shown as null.
     */
    public String toString() {
        String orderId = this.orderId;
        LabDetails labDetails = this.labDetails;
        ArrayList<LabTestDetails> testList = this.testList;
        String status = this.status;
        String createdAt = this.createdAt;
        String statusText = this.statusText;
        String statusCode = this.statusCode;
        return "HistoryInfo(orderId=" + orderId + ", labDetails=" + labDetails + ", testList=" + testList + ", status=" + status + ", createdAt=" + createdAt + ", statusText=" + statusText + ", statusCode=" + statusCode + ')';
    }
}
