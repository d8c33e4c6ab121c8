/*
 * Holds one consultation or prescription record as decoded by Gson, with each field bound to the
 * JSON key in its @SerializedName annotation. When Gson builds an instance it uses the no-argument
 * constructor, which calls the mask constructor, which in turn calls the full constructor. As a
 * result three string fields start as empty strings and every other field starts as null before
 * JSON values are written in. Callers read data through the getters, while equals, hashCode and
 * toString cover all thirty fields, including those with no getter. Nested values such as the
 * doctor, user and customer data are other model types, so equality and hashing of a record depend
 * on their own equals and hashCode.
 */
package app.consultation;

import app.model2.CustomerData;
import app.model2.Doctor;
import app.model2.DoctorData;
import app.model2.PresData;
import app.model2.User;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Java serialization of a record succeeds only when each non-null nested value (DoctorData,
 * Doctor, ClinicGroups, PresData, User, CustomerData and the list elements) is serializable as
 * well.
 */
public final class MedicineInfoResponse implements Serializable {
    @SerializedName("allergies")
    private String allergies;
    @SerializedName("assessment")
    private String assessment;
    /**
     * Kept as the raw JSON string, as is newCreationDate; no date parsing happens in this class.
     */
    @SerializedName("creationDate")
    private String creationDate;
    @SerializedName("diagnosis")
    private String diagnosis;
    @SerializedName("docData")
    private DoctorData docData;
    @SerializedName("doctor")
    private Doctor doctor;
    @SerializedName("doctorDegrees")
    private ClinicGroups doctorDegrees;
    @SerializedName("doctorId")
    private String doctorId;
    @SerializedName("doctorName")
    private String doctorName;
    @SerializedName("dsid")
    private String dsid;
    @SerializedName("followUp")
    private String followUp;
    @SerializedName("followUpDate")
    private String followUpDate;
    @SerializedName("id")
    private String id;
    /**
     * Gson fills this from a JSON array, creating one TestItem per element; it stays null, not
     * empty, when the key is absent, because the no-argument constructor defaults it to null.
     */
    @SerializedName("labTests")
    private ArrayList<TestItem> labTests;
    @SerializedName("medOrdered")
    private String medOrdered;
    /**
     * Same as labTests: null unless the key is present, since mask bit 32768 defaults it to null.
     */
    @SerializedName("medicines")
    private ArrayList<CartMedicineItem> medicines;
    @SerializedName("newPresData")
    private PresData newPresData;
    @SerializedName("notes")
    private String notes;
    @SerializedName("presurl")
    private String presurl;
    @SerializedName("speciality")
    private String speciality;
    @SerializedName("status")
    private String status;
    @SerializedName("symptoms")
    private String symptoms;
    @SerializedName("user")
    private User user;
    @SerializedName("userId")
    private String userId;
    @SerializedName("docSpec")
    private String docSpec;
    @SerializedName("prescImageBase64")
    private String prescImageBase64;
    /**
     * This field, newCreationDate and orderFlow default to "" rather than null (mask bits
     * 67108864, 134217728 and 536870912), so a response missing these keys yields "" from the
     * getter, though an explicit JSON null still overwrites the default with null.
     */
    @SerializedName("consultationtype")
    private String consultationtype;
    @SerializedName("newCreationDate")
    private String newCreationDate;
    @SerializedName("customer_data")
    private CustomerData customerData;
    @SerializedName("orderFlow")
    private String orderFlow;

    /**
     * Produces an all-default record: null for twenty-seven fields and "" for consultationtype,
     * newCreationDate and orderFlow.
     */
    public MedicineInfoResponse() {
        // 1073741823 is 2^30 - 1, so bits 0 through 29 are all set and the mask constructor
        // replaces every one of the thirty arguments with its default; the trailing null fills the
        // marker parameter.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1073741823, null);
    }

    public final String getConsultationtype() {
        return this.consultationtype;
    }

    public final String getCreationDate() {
        return this.creationDate;
    }

    public final CustomerData getCustomerData() {
        return this.customerData;
    }

    public final String getDiagnosis() {
        return this.diagnosis;
    }

    public final DoctorData getDocData() {
        return this.docData;
    }

    public final String getDoctorId() {
        return this.doctorId;
    }

    public final String getDoctorName() {
        return this.doctorName;
    }

    public final String getFollowUpDate() {
        return this.followUpDate;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this record and its hashCode.
     */
    public final ArrayList<TestItem> getLabTests() {
        return this.labTests;
    }

    /**
     * Also returns the live list, so edits by the caller show up in equals, hashCode and toString
     * of this record.
     */
    public final ArrayList<CartMedicineItem> getMedicines() {
        return this.medicines;
    }

    public final String getNewCreationDate() {
        return this.newCreationDate;
    }

    public final PresData getNewPresData() {
        return this.newPresData;
    }

    public final String getNotes() {
        return this.notes;
    }

    /**
     * Returns "" rather than null when the instance came from the no-argument constructor and the
     * JSON carried no orderFlow key.
     */
    public final String getOrderFlow() {
        return this.orderFlow;
    }

    public final String getPresurl() {
        return this.presurl;
    }

    public final String getSymptoms() {
        return this.symptoms;
    }

    public final User getUser() {
        return this.user;
    }

    /**
     * Assigns each argument straight to its field with no null checks or copying, so any list
     * passed in stays shared with the caller.
     */
    public MedicineInfoResponse(String allergies, String assessment, String creationDate, String diagnosis, DoctorData docData, Doctor doctor, ClinicGroups doctorDegrees, String doctorId, String doctorName, String dsid, String followUp, String followUpDate, String id, ArrayList<TestItem> labTests, String medOrdered, ArrayList<CartMedicineItem> medicines, PresData newPresData, String notes, String presurl, String speciality, String status, String symptoms, User user, String userId, String docSpec, String prescImageBase64, String consultationtype, String newCreationDate, CustomerData customerData, String orderFlow) {
        this.allergies = allergies;
        this.assessment = assessment;
        this.creationDate = creationDate;
        this.diagnosis = diagnosis;
        this.docData = docData;
        this.doctor = doctor;
        this.doctorDegrees = doctorDegrees;
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.dsid = dsid;
        this.followUp = followUp;
        this.followUpDate = followUpDate;
        this.id = id;
        this.labTests = labTests;
        this.medOrdered = medOrdered;
        this.medicines = medicines;
        this.newPresData = newPresData;
        this.notes = notes;
        this.presurl = presurl;
        this.speciality = speciality;
        this.status = status;
        this.symptoms = symptoms;
        this.user = user;
        this.userId = userId;
        this.docSpec = docSpec;
        this.prescImageBase64 = prescImageBase64;
        this.consultationtype = consultationtype;
        this.newCreationDate = newCreationDate;
        this.customerData = customerData;
        this.orderFlow = orderFlow;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MedicineInfoResponse(String allergies, String assessment, String creationDate, String diagnosis, DoctorData docData, Doctor doctor, ClinicGroups doctorDegrees, String doctorId, String doctorName, String dsid, String followUp, String followUpDate, String id, ArrayList labTests, String medOrdered, ArrayList medicines, PresData newPresData, String notes, String presurl, String speciality, String status, String symptoms, User user, String userId, String docSpec, String prescImageBase64, String consultationtype, String newCreationDate, CustomerData customerData, String orderFlow, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of mask guards argument n in declaration order: bit 0 (1) is allergies, bit 13
        // (8192) is labTests and bit 29 (536870912) is orderFlow. The defaults are null except for
        // consultationtype, newCreationDate and orderFlow, which become "". For example, mask
        // 67108864 (bit 26) keeps every argument as passed but replaces consultationtype with "".
        // Bits above 29 are never tested, so they have no effect.
        this((mask & 1) != 0 ? null : allergies, (mask & 2) != 0 ? null : assessment, (mask & 4) != 0 ? null : creationDate, (mask & 8) != 0 ? null : diagnosis, (mask & 16) != 0 ? null : docData, (mask & 32) != 0 ? null : doctor, (mask & 64) != 0 ? null : doctorDegrees, (mask & 128) != 0 ? null : doctorId, (mask & 256) != 0 ? null : doctorName, (mask & 512) != 0 ? null : dsid, (mask & 1024) != 0 ? null : followUp, (mask & 2048) != 0 ? null : followUpDate, (mask & 4096) != 0 ? null : id, (mask & 8192) != 0 ? null : labTests, (mask & 16384) != 0 ? null : medOrdered, (mask & 32768) != 0 ? null : medicines, (mask & 65536) != 0 ? null : newPresData, (mask & 131072) != 0 ? null : notes, (mask & 262144) != 0 ? null : presurl, (mask & 524288) != 0 ? null : speciality, (mask & 1048576) != 0 ? null : status, (mask & 2097152) != 0 ? null : symptoms, (mask & 4194304) != 0 ? null : user, (mask & 8388608) != 0 ? null : userId, (mask & 16777216) != 0 ? null : docSpec, (mask & 33554432) != 0 ? null : prescImageBase64, (mask & 67108864) != 0 ? "" : consultationtype, (mask & 134217728) != 0 ? "" : newCreationDate, (mask & 268435456) != 0 ? null : customerData, (mask & 536870912) != 0 ? "" : orderFlow);
    }

    /**
     * Two records are equal only when all thirty fields match, including fields that have no
     * getter.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference returns true before any field comparison.
        if (this == other) {
            return true;
        }
        // Rejects null and objects of any other class, since instanceof is false for null.
        if (!(other instanceof MedicineInfoResponse)) {
            return false;
        }
        MedicineInfoResponse medicineInfoResponse = (MedicineInfoResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nested
        // models and lists compare by their own equals, and two lists match only with equal
        // elements in the same order. The chain stops at the first field that differs.
        if (!Intrinsics.areEqual(this.allergies, medicineInfoResponse.allergies) || !Intrinsics.areEqual(this.assessment, medicineInfoResponse.assessment) || !Intrinsics.areEqual(this.creationDate, medicineInfoResponse.creationDate) || !Intrinsics.areEqual(this.diagnosis, medicineInfoResponse.diagnosis) || !Intrinsics.areEqual(this.docData, medicineInfoResponse.docData) || !Intrinsics.areEqual(this.doctor, medicineInfoResponse.doctor) || !Intrinsics.areEqual(this.doctorDegrees, medicineInfoResponse.doctorDegrees) || !Intrinsics.areEqual(this.doctorId, medicineInfoResponse.doctorId) || !Intrinsics.areEqual(this.doctorName, medicineInfoResponse.doctorName) || !Intrinsics.areEqual(this.dsid, medicineInfoResponse.dsid) || !Intrinsics.areEqual(this.followUp, medicineInfoResponse.followUp) || !Intrinsics.areEqual(this.followUpDate, medicineInfoResponse.followUpDate) || !Intrinsics.areEqual(this.id, medicineInfoResponse.id) || !Intrinsics.areEqual(this.labTests, medicineInfoResponse.labTests) || !Intrinsics.areEqual(this.medOrdered, medicineInfoResponse.medOrdered) || !Intrinsics.areEqual(this.medicines, medicineInfoResponse.medicines) || !Intrinsics.areEqual(this.newPresData, medicineInfoResponse.newPresData) || !Intrinsics.areEqual(this.notes, medicineInfoResponse.notes) || !Intrinsics.areEqual(this.presurl, medicineInfoResponse.presurl) || !Intrinsics.areEqual(this.speciality, medicineInfoResponse.speciality) || !Intrinsics.areEqual(this.status, medicineInfoResponse.status) || !Intrinsics.areEqual(this.symptoms, medicineInfoResponse.symptoms) || !Intrinsics.areEqual(this.user, medicineInfoResponse.user) || !Intrinsics.areEqual(this.userId, medicineInfoResponse.userId) || !Intrinsics.areEqual(this.docSpec, medicineInfoResponse.docSpec) || !Intrinsics.areEqual(this.prescImageBase64, medicineInfoResponse.prescImageBase64) || !Intrinsics.areEqual(this.consultationtype, medicineInfoResponse.consultationtype) || !Intrinsics.areEqual(this.newCreationDate, medicineInfoResponse.newCreationDate) || !Intrinsics.areEqual(this.customerData, medicineInfoResponse.customerData) || !Intrinsics.areEqual(this.orderFlow, medicineInfoResponse.orderFlow)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same thirty fields as equals, in the same order, so equal records always get
     * equal hash codes.
     */
    @Override
    public int hashCode() {
        String allergies = this.allergies;
        // Stays 0 when orderFlow is null, matching the null-as-0 rule used for every other field.
        int orderFlowHash = 0;
        // Each step adds a field's hash to the running total and multiplies by 31, with null
        // counting as 0 and int overflow wrapping silently. For a record from the no-argument
        // constructor every field is null or "", and "".hashCode() is 0, so the final result is 0.
        // Reordering or inserting a field changes every hash value.
        int result = (allergies == null ? 0 : allergies.hashCode()) * 31;
        String assessment = this.assessment;
        result = (result + (assessment == null ? 0 : assessment.hashCode())) * 31;
        String creationDate = this.creationDate;
        result = (result + (creationDate == null ? 0 : creationDate.hashCode())) * 31;
        String diagnosis = this.diagnosis;
        result = (result + (diagnosis == null ? 0 : diagnosis.hashCode())) * 31;
        DoctorData docData = this.docData;
        result = (result + (docData == null ? 0 : docData.hashCode())) * 31;
        Doctor doctor = this.doctor;
        result = (result + (doctor == null ? 0 : doctor.hashCode())) * 31;
        ClinicGroups doctorDegrees = this.doctorDegrees;
        result = (result + (doctorDegrees == null ? 0 : doctorDegrees.hashCode())) * 31;
        String doctorId = this.doctorId;
        result = (result + (doctorId == null ? 0 : doctorId.hashCode())) * 31;
        String doctorName = this.doctorName;
        result = (result + (doctorName == null ? 0 : doctorName.hashCode())) * 31;
        String dsid = this.dsid;
        result = (result + (dsid == null ? 0 : dsid.hashCode())) * 31;
        String followUp = this.followUp;
        result = (result + (followUp == null ? 0 : followUp.hashCode())) * 31;
        String followUpDate = this.followUpDate;
        result = (result + (followUpDate == null ? 0 : followUpDate.hashCode())) * 31;
        String id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        ArrayList<TestItem> labTests = this.labTests;
        result = (result + (labTests == null ? 0 : labTests.hashCode())) * 31;
        String medOrdered = this.medOrdered;
        result = (result + (medOrdered == null ? 0 : medOrdered.hashCode())) * 31;
        ArrayList<CartMedicineItem> medicines = this.medicines;
        result = (result + (medicines == null ? 0 : medicines.hashCode())) * 31;
        PresData newPresData = this.newPresData;
        result = (result + (newPresData == null ? 0 : newPresData.hashCode())) * 31;
        String notes = this.notes;
        result = (result + (notes == null ? 0 : notes.hashCode())) * 31;
        String presurl = this.presurl;
        result = (result + (presurl == null ? 0 : presurl.hashCode())) * 31;
        String speciality = this.speciality;
        result = (result + (speciality == null ? 0 : speciality.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        String symptoms = this.symptoms;
        result = (result + (symptoms == null ? 0 : symptoms.hashCode())) * 31;
        User user = this.user;
        result = (result + (user == null ? 0 : user.hashCode())) * 31;
        String userId = this.userId;
        result = (result + (userId == null ? 0 : userId.hashCode())) * 31;
        String docSpec = this.docSpec;
        result = (result + (docSpec == null ? 0 : docSpec.hashCode())) * 31;
        String prescImageBase64 = this.prescImageBase64;
        result = (result + (prescImageBase64 == null ? 0 : prescImageBase64.hashCode())) * 31;
        String consultationtype = this.consultationtype;
        result = (result + (consultationtype == null ? 0 : consultationtype.hashCode())) * 31;
        String newCreationDate = this.newCreationDate;
        result = (result + (newCreationDate == null ? 0 : newCreationDate.hashCode())) * 31;
        CustomerData customerData = this.customerData;
        result = (result + (customerData == null ? 0 : customerData.hashCode())) * 31;
        String orderFlow = this.orderFlow;
        // The last field is added without a trailing multiply; a default record with only
        // orderFlow set to "a" therefore hashes to 0 + 97 = 97.
        if (orderFlow != null) {
            orderFlowHash = orderFlow.hashCode();
        }
        return result + orderFlowHash;
    }

    @Override
    public String toString() {
        // Concatenates every field, calling toString on nested objects and lists; a null prints as
        // the text "null", and the full prescImageBase64 string is included as is.
        return "MedicineInfoResponse(allergies=" + this.allergies + ", assessment=" + this.assessment + ", creationDate=" + this.creationDate + ", diagnosis=" + this.diagnosis + ", docData=" + this.docData + ", doctor=" + this.doctor + ", doctorDegrees=" + this.doctorDegrees + ", doctorId=" + this.doctorId + ", doctorName=" + this.doctorName + ", dsid=" + this.dsid + ", followUp=" + this.followUp + ", followUpDate=" + this.followUpDate + ", id=" + this.id + ", labTests=" + this.labTests + ", medOrdered=" + this.medOrdered + ", medicines=" + this.medicines + ", newPresData=" + this.newPresData + ", notes=" + this.notes + ", presurl=" + this.presurl + ", speciality=" + this.speciality + ", status=" + this.status + ", symptoms=" + this.symptoms + ", user=" + this.user + ", userId=" + this.userId + ", docSpec=" + this.docSpec + ", prescImageBase64=" + this.prescImageBase64 + ", consultationtype=" + this.consultationtype + ", newCreationDate=" + this.newCreationDate + ", customerData=" + this.customerData + ", orderFlow=" + this.orderFlow + ')';
    }
}
