/*
 * Holds a document id and a status string read from JSON.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MstarPrescriptionDetails {
    /**
     * Filled from either "prescription_id" or "document_id"; if both appear, the value read last
     * wins, and serialization writes only "prescription_id".
     */
    @SerializedName(value = "prescription_id",
            alternate = "document_id")
    private String prescription_id;

    @SerializedName("status")
    private String status;

    public String getPrescription_id() {
        return prescription_id;
    }

    public String getStatus() {
        return status;
    }

    public void setPrescription_id(String prescription_id) {
        this.prescription_id = prescription_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
