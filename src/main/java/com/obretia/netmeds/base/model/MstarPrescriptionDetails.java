package com.obretia.netmeds.base.model;

import json.JsonKey;

public class MstarPrescriptionDetails {
    /**
     * Filled from either "prescription_id" or "document_id", so both response shapes end up in the
     * same field.
     */
    @JsonKey(value = "prescription_id",
            alternate = "document_id")
    private String prescription_id;

    @JsonKey("status")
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
