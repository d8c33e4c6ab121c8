/*
 * Mutable Gson model for booking an in-clinic appointment: user, doctor, payment mode, speciality,
 * appointment time, patient and address, each with a getter and a final setter. Every field is
 * nullable and unchecked. The no-argument constructor still does not leave patient and address
 * null: it goes through the mask constructor, which substitutes newly built InClinicPatient and
 * ConsultationAddress objects. Equality, hashing and text form are value-based over all seven
 * fields and tolerate nulls, so partly filled requests can still be compared and hashed.
 */
package api.model;

import app.model2.ConsultationAddress;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InClinicAppointmentBookingRequest {
    @SerializedName("address")
    private ConsultationAddress address;
    @SerializedName("appointmentTime")
    private String appointmentTime;
    /**
     * The JSON key is doctorid in lower case, unlike userId and payModeId, so the annotation
     * rather than the field name fixes the wire format.
     */
    @SerializedName("doctorid")
    private String doctorid;
    @SerializedName("patient")
    private InClinicPatient patient;
    @SerializedName("payModeId")
    private Integer payModeId;
    @SerializedName("speciality")
    private String speciality;
    @SerializedName("userId")
    private String userId;

    public InClinicAppointmentBookingRequest() {
        // 127 is binary 1111111, one bit for each of the seven parameters, so every argument is
        // replaced: the five scalar fields become null and patient and address become newly built
        // default objects.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public ConsultationAddress getAddress() {
        return address;
    }

    public final void setAddress(ConsultationAddress consultationAddress) {
        this.address = consultationAddress;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public final void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public final void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public InClinicPatient getPatient() {
        return patient;
    }

    public final void setPatient(InClinicPatient inClinicPatient) {
        this.patient = inClinicPatient;
    }

    public Integer getPayModeId() {
        return payModeId;
    }

    public final void setPayModeId(Integer payModeId) {
        this.payModeId = payModeId;
    }

    public String getSpeciality() {
        return speciality;
    }

    public final void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores every argument as given with no null checks; callers that want default patient and
     * address objects must use the no-argument or mask constructor instead.
     */
    public InClinicAppointmentBookingRequest(String userId, String doctorid, Integer payModeId, String speciality, String appointmentTime, InClinicPatient patient, ConsultationAddress address) {
        this.userId = userId;
        this.doctorid = doctorid;
        this.payModeId = payModeId;
        this.speciality = speciality;
        this.appointmentTime = appointmentTime;
        this.patient = patient;
        this.address = address;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public InClinicAppointmentBookingRequest(String userId, String doctorid, Integer payModeId, String speciality, String appointmentTime, InClinicPatient patient, ConsultationAddress address, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 through 16 default the first five arguments to null. Bit 32 builds an
        // InClinicPatient with mask 3, which nulls both of its ids, and bit 64 builds a
        // ConsultationAddress with mask 7. E.g. mask 96 (32+64) keeps the first five arguments as
        // passed and supplies only patient and address.
        this((i & 1) != 0 ? null : userId, (i & 2) != 0 ? null : doctorid, (i & 4) != 0 ? null : payModeId, (i & 8) != 0 ? null : speciality, (i & 16) != 0 ? null : appointmentTime, (i & 32) != 0 ? new InClinicPatient(null, null, 3, null) : patient, (i & 64) != 0 ? new ConsultationAddress(null, null, null, 7, null) : address);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InClinicAppointmentBookingRequest)) {
            return false;
        }
        InClinicAppointmentBookingRequest inClinicAppointmentBookingRequest = (InClinicAppointmentBookingRequest) other;
        if (!Intrinsics.areEqual(this.userId, inClinicAppointmentBookingRequest.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctorid, inClinicAppointmentBookingRequest.doctorid)) {
            return false;
        }
        // payModeId is a boxed Integer, so areEqual compares it by value rather than by reference,
        // and two nulls count as equal.
        if (!Intrinsics.areEqual(this.payModeId, inClinicAppointmentBookingRequest.payModeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speciality, inClinicAppointmentBookingRequest.speciality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appointmentTime, inClinicAppointmentBookingRequest.appointmentTime)) {
            return false;
        }
        // Patient comparison uses InClinicPatient's value equality, so two default-built requests
        // holding separate patient objects still match on this field.
        if (!Intrinsics.areEqual(this.patient, inClinicAppointmentBookingRequest.patient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, inClinicAppointmentBookingRequest.address)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String userId = this.userId;
        // A null field contributes 0, so if every field except userId is null, including patient
        // and address, the hash is userId.hashCode() multiplied by 31 six times.
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        String doctorid = this.doctorid;
        int result2 = (result + (doctorid == null ? 0 : doctorid.hashCode())) * 31;
        Integer payModeId = this.payModeId;
        int result3 = (result2 + (payModeId == null ? 0 : payModeId.hashCode())) * 31;
        String speciality = this.speciality;
        int result4 = (result3 + (speciality == null ? 0 : speciality.hashCode())) * 31;
        String appointmentTime = this.appointmentTime;
        int result5 = (result4 + (appointmentTime == null ? 0 : appointmentTime.hashCode())) * 31;
        InClinicPatient patient = this.patient;
        int result6 = (result5 + (patient == null ? 0 : patient.hashCode())) * 31;
        ConsultationAddress address = this.address;
        return result6 + (address != null ? address.hashCode() : 0);
    }

    @Override
    public String toString() {
        String userId = this.userId;
        String doctorid = this.doctorid;
        Integer payModeId = this.payModeId;
        String speciality = this.speciality;
        String appointmentTime = this.appointmentTime;
        InClinicPatient patient = this.patient;
        return "InClinicAppointmentBookingRequest(userId=" + userId + ", doctorid=" + doctorid + ", payModeId=" + payModeId + ", speciality=" + speciality + ", appointmentTime=" + appointmentTime + ", patient=" + patient + ", address=" + this.address + ")";
    }
}
