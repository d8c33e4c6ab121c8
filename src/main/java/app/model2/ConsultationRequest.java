/*
 * Carries a consultation request made of user and doctor ids, a string id, mode, speciality code
 * and package id, plus a nested PatientV2 and ConsultationAddress, all mapped to JSON keys by
 * Gson. Callers build it empty and fill it through setters that return nothing, so each is a
 * separate statement and their order does not matter. Equality, hashing and toString walk all
 * eight fields in declaration order and delegate to the nested objects' own methods, so a change
 * inside the patient or address also changes this request's hash and equality.
 */
package app.model2;

import app.consultation.PatientV2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ConsultationRequest {

    /**
     * userId and doctorid are boxed Integers, so an unset id stays null instead of becoming 0;
     * Gson by default leaves null fields out of the JSON it writes.
     */
    @SerializedName("userId")
    private Integer userId;

    @SerializedName("id")
    private String id;

    /**
     * The key is doctorid in lower case, unlike the camel-case userId, specialityCode and
     * packageId keys, and must match the JSON spelling exactly.
     */
    @SerializedName("doctorid")
    private Integer doctorid;

    @SerializedName("mode")
    private String mode;

    @SerializedName("specialityCode")
    private String specialityCode;

    @SerializedName("patient")
    private PatientV2 patient;

    @SerializedName("address")
    private ConsultationAddress address;

    /**
     * packageId has no setter, so outside Gson it is filled only through the eight-argument
     * constructor and otherwise stays null.
     */
    @SerializedName("packageId")
    private String packageId;

    public ConsultationRequest() {
        // Mask 255 has all eight low bits set, so every argument is replaced by null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public final void setAddress(ConsultationAddress address) {
        this.address = address;
    }

    public final void setDoctorid(Integer doctorid) {
        this.doctorid = doctorid;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMode(String mode) {
        this.mode = mode;
    }

    public final void setPatient(PatientV2 patient) {
        this.patient = patient;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsultationRequest)) {
            return false;
        }
        ConsultationRequest consultationRequest = (ConsultationRequest) obj;
        if (!Intrinsics.areEqual(this.userId, consultationRequest.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, consultationRequest.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctorid, consultationRequest.doctorid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, consultationRequest.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialityCode, consultationRequest.specialityCode)) {
            return false;
        }
        // This calls PatientV2's equals, so what counts as the same patient is decided by that
        // type.
        if (!Intrinsics.areEqual(this.patient, consultationRequest.patient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, consultationRequest.address)) {
            return false;
        }
        return Intrinsics.areEqual(this.packageId, consultationRequest.packageId);
    }

    public final void setSpecialityCode(String specialityCode) {
        this.specialityCode = specialityCode;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public int hashCode() {
        Integer userId = this.userId;
        // Each step adds one field's hash, with null as 0, then multiplies by 31; the first field
        // is multiplied by 31 seven times in all, and int overflow simply wraps, which hashing
        // tolerates.
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        String id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        Integer doctorid = this.doctorid;
        result = (result + (doctorid == null ? 0 : doctorid.hashCode())) * 31;
        String mode = this.mode;
        result = (result + (mode == null ? 0 : mode.hashCode())) * 31;
        String specialityCode = this.specialityCode;
        result = (result + (specialityCode == null ? 0 : specialityCode.hashCode())) * 31;
        PatientV2 patient = this.patient;
        result = (result + (patient == null ? 0 : patient.hashCode())) * 31;
        ConsultationAddress address = this.address;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        String packageId = this.packageId;
        return result + (packageId != null ? packageId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConsultationRequest(userId=" + this.userId + ", id=" + this.id + ", doctorid=" + this.doctorid + ", mode=" + this.mode + ", specialityCode=" + this.specialityCode + ", patient=" + this.patient + ", address=" + this.address + ", packageId=" + this.packageId + ")";
    }

    /**
     * References are stored as given, not copied, so a ConsultationAddress passed here and later
     * changed through its setters is changed inside this request too.
     */
    public ConsultationRequest(Integer userId, String id, Integer doctorid, String mode, String specialityCode, PatientV2 patient, ConsultationAddress address, String packageId) {
        this.userId = userId;
        this.id = id;
        this.doctorid = doctorid;
        this.mode = mode;
        this.specialityCode = specialityCode;
        this.patient = patient;
        this.address = address;
        this.packageId = packageId;
    }

    /** Kotlin default-arguments constructor: each set bit in {@code mask} replaces that argument with null. */
    public ConsultationRequest(Integer userId, String id, Integer doctorid, String mode, String specialityCode, PatientV2 patient, ConsultationAddress address, String packageId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : doctorid, (mask & 8) != 0 ? null : mode, (mask & 16) != 0 ? null : specialityCode, (mask & 32) != 0 ? null : patient, (mask & 64) != 0 ? null : address, (mask & 128) != 0 ? null : packageId);
    }
}
