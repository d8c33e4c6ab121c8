/*
 * Mutable Gson model for one consultation booking payload: doctor, speciality, time slot, mode,
 * patient and media details, payment and package data, follow-up slot and status. Only couponCode,
 * endTime, id, remark and status have setters. The remaining fields are reached only through Gson,
 * which reads and writes fields directly by reflection.
 */
package api.model;

import app.consultation.ConsultationQuestion;
import app.consultation.PaymentPackage;
import app.consultation.DoctorDetails;
import com.google.gson.annotations.SerializedName;

public class ConsultingPayload {
    @SerializedName("couponCode")
    private String couponCode;
    @SerializedName("day")
    private String day;
    /**
     * The JSON key docData differs from the field name, so renaming the field is harmless but
     * changing the annotation changes the wire format.
     */
    @SerializedName("docData")
    private DoctorDetails doctorDetails;
    @SerializedName("doctorId")
    private String doctorId;
    @SerializedName("endTime")
    private String endTime;
    /**
     * The key media maps to a field named extras, of the same ConsultationQuestion type as
     * patient.
     */
    @SerializedName("media")
    private ConsultationQuestion extras;
    @SerializedName("followUp")
    private FollowUpSlot followUp;
    @SerializedName("id")
    private String id;
    @SerializedName("mode")
    private String mode;
    @SerializedName("patient")
    private ConsultationQuestion patient;
    @SerializedName("payment")
    private PackageCoupon payment;
    @SerializedName("paymentPackage")
    private PaymentPackage paymentPackage;
    @SerializedName("premium")
    private boolean premium;
    @SerializedName("remark")
    private String remark;
    @SerializedName("speciality")
    private String speciality;
    @SerializedName("status")
    private String status;
    @SerializedName("symptoms")
    private String symptoms;
    @SerializedName("timeSlot")
    private String timeSlot;

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
