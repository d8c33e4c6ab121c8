/*
 * Holds one consultation record read from JSON: Gson maps each @SerializedName key onto a field,
 * and the rest of the code reads the record through getters. The no-argument constructor passes
 * all-set bitmasks to the mask constructor, which swaps every argument for its default and hands
 * the result to the all-arguments constructor. equals, hashCode and toString each walk all 77
 * fields in declaration order. A field added to the class must therefore be added to those three
 * methods and to both long constructors. A few getters derive display text (patient name,
 * formatted total, bill amount) and return null when the source value is missing.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.DocData;
import com.obretia.netmeds.base.model.KiviStatus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import api.model.ConsultationReview;

import java.util.List;

/**
 * Declared final, so the instanceof test in equals can only match this exact class, and equality
 * between two records stays symmetric.
 */
public final class HistoryConsultation {

    /**
     * Each field's Java name can be changed freely, but editing an annotation's value changes
     * which JSON key Gson reads into that field.
     */
    @SerializedName(value = "speciality")
    private String speciality;

    @SerializedName(value = "specialityCode")
    private String specialityCode;

    /**
     * Filled from the JSON key patientDetails, not patient. getPatientName reads the display name
     * through this reference.
     */
    @SerializedName(value = "patientDetails")
    private Patient patient;

    /**
     * Typed Object, so Gson stores whatever shape the JSON has: a String, a Double for any number,
     * a Boolean, a List for an array or a Map for an object. The same holds for every Object-typed
     * field below, and callers must check the runtime type before casting.
     */
    @SerializedName(value = "duration")
    private Object duration;

    @SerializedName(value = "startTime")
    private Object startTime;

    @SerializedName(value = "endTime")
    private Object endTime;

    @SerializedName(value = "bill_number")
    private Object billNumber;

    /**
     * Kept as Object, so the text from getAmount depends on the JSON. The number 250 arrives as
     * the Double 250.0 and gives "250.0", while the quoted string "250" gives "250".
     */
    @SerializedName(value = "bill_amount")
    private Object billAmount;

    @SerializedName(value = "media")
    private Media media;

    @SerializedName(value = "coupon_id")
    private Object couponId;

    /**
     * Boxed, so a missing or null key leaves it null; unboxing it into an int without a null check
     * throws NullPointerException.
     */
    @SerializedName(value = "type")
    private Integer type;

    @SerializedName(value = "sid")
    private Object sid;

    @SerializedName(value = "userId")
    private String userId;

    @SerializedName(value = "kiviuserid")
    private String kiviuserid;

    @SerializedName(value = "doctorId")
    private String doctorId;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "is_pending")
    private Object isPending;

    @SerializedName(value = "pid")
    private Object pid;

    @SerializedName(value = "presurl")
    private String presUrl;

    /**
     * Filled from the key paymentDetails. getTotal reads the total amount through this reference
     * and returns null while it is absent.
     */
    @SerializedName(value = "paymentDetails")
    private ConsultationPayment payment;

    @SerializedName(value = "scheduleId")
    private Object scheduleId;

    /**
     * Filled from the key consultationStatus; getStatus returns this raw string unchanged.
     */
    @SerializedName(value = "consultationStatus")
    private String status;

    /**
     * Bound to the camel-case key followUp. A separate field further down reads the lower-case key
     * followup, and getFollowUp returns only this one, so the two must not be confused when
     * reading the record.
     */
    @SerializedName(value = "followUp")
    private Object followUp;

    @SerializedName(value = "partnerId")
    private Object partnerId;

    @SerializedName(value = "couponCode")
    private Object couponCode;

    @SerializedName(value = "dismiss")
    private Object dismiss;

    @SerializedName(value = "creationDate")
    private String creationDate;

    @SerializedName(value = "prescriptionStatus")
    private Object prescriptionStatus;

    @SerializedName(value = "reoccur")
    private Boolean reoccur;

    @SerializedName(value = "tatTime")
    private Object tatTime;

    @SerializedName(value = "mode")
    private String mode;

    @SerializedName(value = "remark")
    private Object remark;

    @SerializedName(value = "symptoms")
    private String symptoms;

    /**
     * Filled from the key consultationType and returned by getConsultationType. It is distinct
     * from mode (key mode) and consultationMode (key consultationMode), which are read from other
     * keys.
     */
    @SerializedName(value = "consultationType")
    private String consultationtype;

    @SerializedName(value = "notiSend")
    private Boolean notiSend;

    @SerializedName(value = "referrer")
    private Object referrer;

    @SerializedName(value = "interPatient")
    private Object interPatient;

    @SerializedName(value = "jdCashBalance")
    private Object jdCashBalance;

    @SerializedName(value = "receivedOn")
    private String receivedOn;

    @SerializedName(value = "premium")
    private Boolean premium;

    @SerializedName(value = "kiviResponse")
    private KiviResponse kiviResponse;

    @SerializedName(value = "kiviStatus")
    private KiviStatus kiviStatus;

    /**
     * Filled from the key doctorData and returned as-is by getDocData.
     */
    @SerializedName(value = "doctorData")
    private DocData docData;

    @SerializedName(value = "gateway_id")
    private Object gatewayId;

    @SerializedName(value = "NMS_event_name")
    private Object nMSEventName;

    @SerializedName(value = "NMS_created_on")
    private Object nMSCreatedOn;

    @SerializedName(value = "NMS_amount")
    private Object nMSAmount;

    @SerializedName(value = "NMS_request")
    private Object nMSRequest;

    @SerializedName(value = "NMS_trans_date")
    private Object nMSTransDate;

    @SerializedName(value = "NMS_hit_ts")
    private Object nMSHitTs;

    @SerializedName(value = "active")
    private Boolean active;

    /**
     * Reads the lower-case key followup, independent of followUp above. No getter returns it, yet
     * it still takes part in equals, hashCode and toString.
     */
    @SerializedName(value = "followup")
    private Object followup;

    @SerializedName(value = "test")
    private Object test;

    @SerializedName(value = "rating")
    private Object rating;

    @SerializedName(value = "specs")
    private SpecialityCode specs;

    @SerializedName(value = "user")
    private User2 user;

    @SerializedName(value = "chat")
    private ChatSummary chat;

    /**
     * Declared with a wildcard element type so a list of any ConsultationChat subtype can be
     * stored. It takes part in equality through List.equals, which compares elements pairwise in
     * order.
     */
    @SerializedName(value = "messages")
    private List<? extends ConsultationChat> messages;

    /**
     * Filled from the key lastChatMessage and returned by getLastMessage.
     */
    @SerializedName(value = "lastChatMessage")
    private String lastMessage;

    @SerializedName(value = "lastMessageTime")
    private String lastMessageTime;

    @SerializedName(value = "lastMessageType")
    private String lastMessageType;

    /**
     * Boxed like type: null when the key is absent, so it must be checked before it is used as a
     * number.
     */
    @SerializedName(value = "unreadCount")
    private Integer unreadCount;

    /**
     * Primitive, so unlike the other flags it can never be null; its default is false. equals
     * compares it with != and hashCode maps it to 1 or 0.
     */
    @SerializedName(value = "isExpiry")
    private boolean isExpiry;

    /**
     * Wildcard list like messages; getOptions hands it out cast to List<ConsultationQuestion>.
     */
    @SerializedName(value = "options")
    private List<? extends ConsultationQuestion> options;

    @SerializedName(value = "consultationMode")
    private String consultationMode;

    @SerializedName(value = "creationTime")
    private String creationTime;

    @SerializedName(value = "appointmentId")
    private Integer appointmentId;

    @SerializedName(value = "consultationTypeId")
    private Integer consultationTypeId;

    @SerializedName(value = "consultationId")
    private String consultationId;

    @SerializedName(value = "appointmentDate")
    private String appointmentDate;

    @SerializedName(value = "userRating")
    private ConsultationReview userRating;

    @SerializedName(value = "appointmentTime")
    private String appointmentTime;

    @SerializedName(value = "followupDate")
    private String followupDate;

    /**
     * Filled from the JSON key orderId, not onlineAppointmentId, and returned by
     * getOnlineAppointmentId.
     */
    @SerializedName(value = "orderId")
    private String onlineAppointmentId;

    @SerializedName(value = "transactionId")
    private String transactionId;

    /**
     * Filled from the key oldDocData and returned by getOldDoctorInfo.
     */
    @SerializedName(value = "oldDocData")
    private OldDoctorInfo oldDoctorInfo;

    @SerializedName(value = "receipt")
    private Receipt receipt;

    /**
     * Gson calls a no-argument constructor when one exists, so any key missing from the JSON
     * leaves its field at the default set here: null for object fields and false for isExpiry.
     */
    public HistoryConsultation() {
        // Passes 77 placeholder arguments, then the three masks and a null marker. -1 sets all 32
        // bits of mask1 and mask2. 8191 is 2^13 − 1, which sets the low 13 bits that mask3 uses
        // for consultationMode through receipt. Every argument is therefore replaced by its
        // default, including the false passed in the isExpiry slot, whatever placeholder value is
        // given.
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, false,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, -1, -1, 8191, null);
    }

    /**
     * Returns the value read from the key transactionId, or null when that key was absent.
     */
    public final String getTransactionId() {
        return this.transactionId;
    }

    public final ConsultationReview getUserRating() {
        return this.userRating;
    }

    /**
     * Returns the primitive flag directly, so the result is never null; false when the key was
     * absent.
     */
    public final boolean isExpiry() {
        return this.isExpiry;
    }

    public final String getAppointmentDate() {
        return this.appointmentDate;
    }

    /**
     * May return null, because appointmentId is boxed and has no default other than null.
     */
    public final Integer getAppointmentId() {
        return this.appointmentId;
    }

    public final String getAppointmentTime() {
        return this.appointmentTime;
    }

    public final String getConsultationId() {
        return this.consultationId;
    }

    /**
     * Like getAppointmentId, this returns a boxed value that is null when the key was missing.
     */
    public final Integer getConsultationTypeId() {
        return this.consultationTypeId;
    }

    /**
     * Compares every field with Intrinsics.areEqual, which counts two nulls as equal and otherwise
     * calls equals on the first value. The first mismatch returns false and the remaining fields
     * are not examined. Nested types such as Patient or Receipt decide equality through their own
     * equals methods.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut: the same instance is equal to itself without walking the 77 fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(other instanceof HistoryConsultation)) {
            return false;
        }
        HistoryConsultation it = (HistoryConsultation) other;
        if (!Intrinsics.areEqual(this.speciality, it.speciality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialityCode, it.specialityCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patient, it.patient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, it.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, it.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, it.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billNumber, it.billNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billAmount, it.billAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, it.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponId, it.couponId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, it.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sid, it.sid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, it.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kiviuserid, it.kiviuserid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctorId, it.doctorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, it.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPending, it.isPending)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pid, it.pid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.presUrl, it.presUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payment, it.payment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduleId, it.scheduleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, it.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followUp, it.followUp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerId, it.partnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponCode, it.couponCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dismiss, it.dismiss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationDate, it.creationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prescriptionStatus, it.prescriptionStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reoccur, it.reoccur)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tatTime, it.tatTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, it.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark, it.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symptoms, it.symptoms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consultationtype, it.consultationtype)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notiSend, it.notiSend)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referrer, it.referrer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interPatient, it.interPatient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jdCashBalance, it.jdCashBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivedOn, it.receivedOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.premium, it.premium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kiviResponse, it.kiviResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kiviStatus, it.kiviStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docData, it.docData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gatewayId, it.gatewayId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nMSEventName, it.nMSEventName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nMSCreatedOn, it.nMSCreatedOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nMSAmount, it.nMSAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nMSRequest, it.nMSRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nMSTransDate, it.nMSTransDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nMSHitTs, it.nMSHitTs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active, it.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followup, it.followup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.test, it.test)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, it.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specs, it.specs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, it.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chat, it.chat)) {
            return false;
        }
        // List equality: two records with the same messages in a different order are not equal.
        if (!Intrinsics.areEqual(this.messages, it.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessage, it.lastMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessageTime, it.lastMessageTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessageType, it.lastMessageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unreadCount, it.unreadCount)) {
            return false;
        }
        // isExpiry is primitive, so it is compared with != instead of through areEqual.
        if (this.isExpiry != it.isExpiry) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, it.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consultationMode, it.consultationMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationTime, it.creationTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appointmentId, it.appointmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consultationTypeId, it.consultationTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consultationId, it.consultationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appointmentDate, it.appointmentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userRating, it.userRating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appointmentTime, it.appointmentTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followupDate, it.followupDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onlineAppointmentId, it.onlineAppointmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, it.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oldDoctorInfo, it.oldDoctorInfo)) {
            return false;
        }
        // receipt is the last field, so its comparison result is returned directly as the answer.
        return Intrinsics.areEqual(this.receipt, it.receipt);
    }

    public final String getConsultationType() {
        return this.consultationtype;
    }

    public final String getCreationDate() {
        return this.creationDate;
    }

    /**
     * Returns null when patient is null; otherwise it returns whatever Patient.getName gives,
     * which can itself be null.
     */
    public final String getPatientName() {
        return this.patient != null ? this.patient.getName() : null;
    }

    /**
     * Returns null when payment is missing or its total amount is null. Otherwise it passes the
     * total to CommonUtils.formatRupeesDecimal and returns that method's result. getTotalAmount is
     * called twice, once for the check and once for the value.
     */
    public final String getTotal() {
        return this.payment != null && this.payment.getTotalAmount() != null ? app.resources2.CommonUtils.formatRupeesDecimal(this.payment.getTotalAmount()) : null;
    }

    /**
     * The null check is needed because String.valueOf(Object) returns the text "null" for a null
     * argument. Without it, callers would get the word null instead of a real null.
     */
    public final String getAmount() {
        return this.billAmount != null ? String.valueOf(this.billAmount) : null;
    }

    public final DocData getDocData() {
        return this.docData;
    }

    /**
     * Uses the same fields as equals, so equal records always share a hash code. Each step adds a
     * field's hash to the running result and multiplies by 31, with null contributing 0. int
     * overflow wraps silently, as Java int arithmetic always does.
     */
    @Override
    public int hashCode() {
        String speciality = this.speciality;
        // i holds the hash of receipt, the last field, and stays 0 when receipt is null.
        int i = 0;
        // The first step seeds the result. For example, speciality "a" has hash 97, so result
        // becomes 97 × 31 = 3007 before specialityCode is added.
        int result = (speciality != null ? speciality.hashCode() : 0) * 31;
        String specialityCode = this.specialityCode;
        result = (result + (specialityCode != null ? specialityCode.hashCode() : 0)) * 31;
        Patient patient = this.patient;
        result = (result + (patient != null ? patient.hashCode() : 0)) * 31;
        Object duration = this.duration;
        result = (result + (duration != null ? duration.hashCode() : 0)) * 31;
        Object startTime = this.startTime;
        result = (result + (startTime != null ? startTime.hashCode() : 0)) * 31;
        Object endTime = this.endTime;
        result = (result + (endTime != null ? endTime.hashCode() : 0)) * 31;
        Object billNumber = this.billNumber;
        result = (result + (billNumber != null ? billNumber.hashCode() : 0)) * 31;
        Object billAmount = this.billAmount;
        result = (result + (billAmount != null ? billAmount.hashCode() : 0)) * 31;
        Media media = this.media;
        result = (result + (media != null ? media.hashCode() : 0)) * 31;
        Object couponId = this.couponId;
        result = (result + (couponId != null ? couponId.hashCode() : 0)) * 31;
        Integer type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        Object sid = this.sid;
        result = (result + (sid != null ? sid.hashCode() : 0)) * 31;
        String userId = this.userId;
        result = (result + (userId != null ? userId.hashCode() : 0)) * 31;
        String kiviuserid = this.kiviuserid;
        result = (result + (kiviuserid != null ? kiviuserid.hashCode() : 0)) * 31;
        String doctorId = this.doctorId;
        result = (result + (doctorId != null ? doctorId.hashCode() : 0)) * 31;
        String id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        Object isPending = this.isPending;
        result = (result + (isPending != null ? isPending.hashCode() : 0)) * 31;
        Object pid = this.pid;
        result = (result + (pid != null ? pid.hashCode() : 0)) * 31;
        String presUrl = this.presUrl;
        result = (result + (presUrl != null ? presUrl.hashCode() : 0)) * 31;
        ConsultationPayment payment = this.payment;
        result = (result + (payment != null ? payment.hashCode() : 0)) * 31;
        Object scheduleId = this.scheduleId;
        result = (result + (scheduleId != null ? scheduleId.hashCode() : 0)) * 31;
        String status = this.status;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        Object followUp = this.followUp;
        result = (result + (followUp != null ? followUp.hashCode() : 0)) * 31;
        Object partnerId = this.partnerId;
        result = (result + (partnerId != null ? partnerId.hashCode() : 0)) * 31;
        Object couponCode = this.couponCode;
        result = (result + (couponCode != null ? couponCode.hashCode() : 0)) * 31;
        Object dismiss = this.dismiss;
        result = (result + (dismiss != null ? dismiss.hashCode() : 0)) * 31;
        String creationDate = this.creationDate;
        result = (result + (creationDate != null ? creationDate.hashCode() : 0)) * 31;
        Object prescriptionStatus = this.prescriptionStatus;
        result = (result + (prescriptionStatus != null ? prescriptionStatus.hashCode() : 0)) * 31;
        Boolean reoccur = this.reoccur;
        result = (result + (reoccur != null ? reoccur.hashCode() : 0)) * 31;
        Object tatTime = this.tatTime;
        result = (result + (tatTime != null ? tatTime.hashCode() : 0)) * 31;
        String mode = this.mode;
        result = (result + (mode != null ? mode.hashCode() : 0)) * 31;
        Object remark = this.remark;
        result = (result + (remark != null ? remark.hashCode() : 0)) * 31;
        String symptoms = this.symptoms;
        result = (result + (symptoms != null ? symptoms.hashCode() : 0)) * 31;
        String consultationtype = this.consultationtype;
        result = (result + (consultationtype != null ? consultationtype.hashCode() : 0)) * 31;
        Boolean notiSend = this.notiSend;
        result = (result + (notiSend != null ? notiSend.hashCode() : 0)) * 31;
        Object referrer = this.referrer;
        result = (result + (referrer != null ? referrer.hashCode() : 0)) * 31;
        Object interPatient = this.interPatient;
        result = (result + (interPatient != null ? interPatient.hashCode() : 0)) * 31;
        Object jdCashBalance = this.jdCashBalance;
        result = (result + (jdCashBalance != null ? jdCashBalance.hashCode() : 0)) * 31;
        String receivedOn = this.receivedOn;
        result = (result + (receivedOn != null ? receivedOn.hashCode() : 0)) * 31;
        Boolean premium = this.premium;
        result = (result + (premium != null ? premium.hashCode() : 0)) * 31;
        KiviResponse kiviResponse = this.kiviResponse;
        result = (result + (kiviResponse != null ? kiviResponse.hashCode() : 0)) * 31;
        KiviStatus kiviStatus = this.kiviStatus;
        result = (result + (kiviStatus != null ? kiviStatus.hashCode() : 0)) * 31;
        DocData docData = this.docData;
        result = (result + (docData != null ? docData.hashCode() : 0)) * 31;
        Object gatewayId = this.gatewayId;
        result = (result + (gatewayId != null ? gatewayId.hashCode() : 0)) * 31;
        Object nMSEventName = this.nMSEventName;
        result = (result + (nMSEventName != null ? nMSEventName.hashCode() : 0)) * 31;
        Object nMSCreatedOn = this.nMSCreatedOn;
        result = (result + (nMSCreatedOn != null ? nMSCreatedOn.hashCode() : 0)) * 31;
        Object nMSAmount = this.nMSAmount;
        result = (result + (nMSAmount != null ? nMSAmount.hashCode() : 0)) * 31;
        Object nMSRequest = this.nMSRequest;
        result = (result + (nMSRequest != null ? nMSRequest.hashCode() : 0)) * 31;
        Object nMSTransDate = this.nMSTransDate;
        result = (result + (nMSTransDate != null ? nMSTransDate.hashCode() : 0)) * 31;
        Object nMSHitTs = this.nMSHitTs;
        result = (result + (nMSHitTs != null ? nMSHitTs.hashCode() : 0)) * 31;
        Boolean active = this.active;
        result = (result + (active != null ? active.hashCode() : 0)) * 31;
        Object followup = this.followup;
        result = (result + (followup != null ? followup.hashCode() : 0)) * 31;
        Object test = this.test;
        result = (result + (test != null ? test.hashCode() : 0)) * 31;
        Object rating = this.rating;
        result = (result + (rating != null ? rating.hashCode() : 0)) * 31;
        SpecialityCode specs = this.specs;
        result = (result + (specs != null ? specs.hashCode() : 0)) * 31;
        User2 user = this.user;
        result = (result + (user != null ? user.hashCode() : 0)) * 31;
        ChatSummary chat = this.chat;
        result = (result + (chat != null ? chat.hashCode() : 0)) * 31;
        List<? extends ConsultationChat> messages = this.messages;
        result = (result + (messages != null ? messages.hashCode() : 0)) * 31;
        String lastMessage = this.lastMessage;
        result = (result + (lastMessage != null ? lastMessage.hashCode() : 0)) * 31;
        String lastMessageTime = this.lastMessageTime;
        result = (result + (lastMessageTime != null ? lastMessageTime.hashCode() : 0)) * 31;
        String lastMessageType = this.lastMessageType;
        result = (result + (lastMessageType != null ? lastMessageType.hashCode() : 0)) * 31;
        Integer unreadCount = this.unreadCount;
        result = (result + (unreadCount != null ? unreadCount.hashCode() : 0)) * 31;
        boolean isExpiry = this.isExpiry;
        // Maps the primitive flag to 1 for true and 0 for false, since a primitive boolean has no
        // hashCode method to call.
        int expiryHash = isExpiry ? 1 : 0;
        result = (result + expiryHash) * 31;
        List<? extends ConsultationQuestion> options = this.options;
        result = (result + (options != null ? options.hashCode() : 0)) * 31;
        String consultationMode = this.consultationMode;
        result = (result + (consultationMode != null ? consultationMode.hashCode() : 0)) * 31;
        String creationTime = this.creationTime;
        result = (result + (creationTime != null ? creationTime.hashCode() : 0)) * 31;
        Integer appointmentId = this.appointmentId;
        result = (result + (appointmentId != null ? appointmentId.hashCode() : 0)) * 31;
        Integer consultationTypeId = this.consultationTypeId;
        result = (result + (consultationTypeId != null ? consultationTypeId.hashCode() : 0)) * 31;
        String consultationId = this.consultationId;
        result = (result + (consultationId != null ? consultationId.hashCode() : 0)) * 31;
        String appointmentDate = this.appointmentDate;
        result = (result + (appointmentDate != null ? appointmentDate.hashCode() : 0)) * 31;
        ConsultationReview userRating = this.userRating;
        result = (result + (userRating != null ? userRating.hashCode() : 0)) * 31;
        String appointmentTime = this.appointmentTime;
        result = (result + (appointmentTime != null ? appointmentTime.hashCode() : 0)) * 31;
        String followupDate = this.followupDate;
        result = (result + (followupDate != null ? followupDate.hashCode() : 0)) * 31;
        String onlineAppointmentId = this.onlineAppointmentId;
        result = (result + (onlineAppointmentId != null ? onlineAppointmentId.hashCode() : 0)) * 31;
        String transactionId = this.transactionId;
        result = (result + (transactionId != null ? transactionId.hashCode() : 0)) * 31;
        OldDoctorInfo oldDoctorInfo = this.oldDoctorInfo;
        result = (result + (oldDoctorInfo != null ? oldDoctorInfo.hashCode() : 0)) * 31;
        Receipt receipt = this.receipt;
        // The final field is added without a trailing multiply. For example, a record whose fields
        // are all null and whose isExpiry is false hashes to 0.
        if (receipt != null) {
            i = receipt.hashCode();
        }
        return result + i;
    }

    public final Object getEndTime() {
        return this.endTime;
    }

    public final Object getFollowUp() {
        return this.followUp;
    }

    public final String getFollowupDate() {
        return this.followupDate;
    }

    public final String getLastMessage() {
        return this.lastMessage;
    }

    public final String getMode() {
        return this.mode;
    }

    public final OldDoctorInfo getOldDoctorInfo() {
        return this.oldDoctorInfo;
    }

    public final String getOnlineAppointmentId() {
        return this.onlineAppointmentId;
    }

    /**
     * The unchecked cast returns the same list object, not a copy, so changes made through the
     * returned list reach this record's field. May return null when the options key was absent.
     */
    public final List<ConsultationQuestion> getOptions() {
        return (List<ConsultationQuestion>) this.options;
    }

    /**
     * Returns the Patient filled from patientDetails; getPatientName is the null-tolerant way to
     * reach its name.
     */
    public final Patient getPatient() {
        return this.patient;
    }

    /**
     * Returns the payment details object, or null; getTotal is the formatted, null-tolerant view
     * of its total.
     */
    public final ConsultationPayment getPayment() {
        return this.payment;
    }

    /**
     * Object-typed like the other loosely typed fields, so the runtime type follows the JSON
     * value.
     */
    public final Object getPid() {
        return this.pid;
    }

    public final String getPresUrl() {
        return this.presUrl;
    }

    /**
     * Output begins with the label HistoryConsultationResult rather than the class name, so that
     * label is the text to search for in logs.
     */
    @Override
    public String toString() {
        // Lists all 77 fields in declaration order. Nested objects print through their own
        // toString, and null fields print as the word null.
        return "HistoryConsultationResult(speciality=" + this.speciality + ", specialityCode=" + this.specialityCode + ", patient=" + this.patient + ", duration=" + this.duration + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", billNumber=" + this.billNumber + ", billAmount=" + this.billAmount + ", media=" + this.media + ", couponId=" + this.couponId + ", type=" + this.type + ", sid=" + this.sid + ", userId=" + this.userId + ", kiviuserid=" + this.kiviuserid + ", doctorId=" + this.doctorId + ", id=" + this.id + ", isPending=" + this.isPending + ", pid=" + this.pid + ", presUrl=" + this.presUrl + ", payment=" + this.payment + ", scheduleId=" + this.scheduleId + ", status=" + this.status + ", followUp=" + this.followUp + ", partnerId=" + this.partnerId + ", couponCode=" + this.couponCode + ", dismiss=" + this.dismiss + ", creationDate=" + this.creationDate + ", prescriptionStatus=" + this.prescriptionStatus + ", reoccur=" + this.reoccur + ", tatTime=" + this.tatTime + ", mode=" + this.mode + ", remark=" + this.remark + ", symptoms=" + this.symptoms + ", consultationtype=" + this.consultationtype + ", notiSend=" + this.notiSend + ", referrer=" + this.referrer + ", interPatient=" + this.interPatient + ", jdCashBalance=" + this.jdCashBalance + ", receivedOn=" + this.receivedOn + ", premium=" + this.premium + ", kiviResponse=" + this.kiviResponse + ", kiviStatus=" + this.kiviStatus + ", docData=" + this.docData + ", gatewayId=" + this.gatewayId + ", nMSEventName=" + this.nMSEventName + ", nMSCreatedOn=" + this.nMSCreatedOn + ", nMSAmount=" + this.nMSAmount + ", nMSRequest=" + this.nMSRequest + ", nMSTransDate=" + this.nMSTransDate + ", nMSHitTs=" + this.nMSHitTs + ", active=" + this.active + ", followup=" + this.followup + ", test=" + this.test + ", rating=" + this.rating + ", specs=" + this.specs + ", user=" + this.user + ", chat=" + this.chat + ", messages=" + this.messages + ", lastMessage=" + this.lastMessage + ", lastMessageTime=" + this.lastMessageTime + ", lastMessageType=" + this.lastMessageType + ", unreadCount=" + this.unreadCount + ", isExpiry=" + this.isExpiry + ", options=" + this.options + ", consultationMode=" + this.consultationMode + ", creationTime=" + this.creationTime + ", appointmentId=" + this.appointmentId + ", consultationTypeId=" + this.consultationTypeId + ", consultationId=" + this.consultationId + ", appointmentDate=" + this.appointmentDate + ", userRating=" + this.userRating + ", appointmentTime=" + this.appointmentTime + ", followupDate=" + this.followupDate + ", onlineAppointmentId=" + this.onlineAppointmentId + ", transactionId=" + this.transactionId + ", oldDoctorInfo=" + this.oldDoctorInfo + ", receipt=" + this.receipt + ")";
    }

    public final Object getPrescriptionStatus() {
        return this.prescriptionStatus;
    }

    /**
     * Returns the Receipt read from the receipt key, or null when it was absent.
     */
    public final Receipt getReceipt() {
        return this.receipt;
    }

    public final String getSpeciality() {
        return this.speciality;
    }

    public final String getSpecialityCode() {
        return this.specialityCode;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSymptoms() {
        return this.symptoms;
    }

    /**
     * Stores each argument in its field with no validation and no copying. Lists passed in are
     * shared with the caller, and any argument may be null except the primitive isExpiry.
     */
    public HistoryConsultation(String speciality, String specialityCode, Patient patient, Object duration, Object startTime, Object endTime, Object billNumber, Object billAmount, Media media, Object couponId, Integer type, Object sid, String userId, String kiviuserid, String doctorId, String id, Object isPending, Object pid, String presUrl, ConsultationPayment payment, Object scheduleId, String status, Object followUp, Object partnerId, Object couponCode, Object dismiss, String creationDate, Object prescriptionStatus, Boolean reoccur, Object tatTime, String mode, Object remark, String symptoms, String consultationtype, Boolean notiSend, Object referrer, Object interPatient, Object jdCashBalance, String receivedOn, Boolean premium, KiviResponse kiviResponse, KiviStatus kiviStatus, DocData docData, Object gatewayId, Object nMSEventName, Object nMSCreatedOn, Object nMSAmount, Object nMSRequest, Object nMSTransDate, Object nMSHitTs, Boolean active, Object followup, Object test, Object rating, SpecialityCode specs, User2 user, ChatSummary chat, List<? extends ConsultationChat> messages, String lastMessage, String lastMessageTime, String lastMessageType, Integer unreadCount, boolean isExpiry, List<? extends ConsultationQuestion> options, String consultationMode, String creationTime, Integer appointmentId, Integer consultationTypeId, String consultationId, String appointmentDate, ConsultationReview userRating, String appointmentTime, String followupDate, String onlineAppointmentId, String transactionId, OldDoctorInfo oldDoctorInfo, Receipt receipt) {
        this.speciality = speciality;
        this.specialityCode = specialityCode;
        this.patient = patient;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.billNumber = billNumber;
        this.billAmount = billAmount;
        this.media = media;
        this.couponId = couponId;
        this.type = type;
        this.sid = sid;
        this.userId = userId;
        this.kiviuserid = kiviuserid;
        this.doctorId = doctorId;
        this.id = id;
        this.isPending = isPending;
        this.pid = pid;
        this.presUrl = presUrl;
        this.payment = payment;
        this.scheduleId = scheduleId;
        this.status = status;
        this.followUp = followUp;
        this.partnerId = partnerId;
        this.couponCode = couponCode;
        this.dismiss = dismiss;
        this.creationDate = creationDate;
        this.prescriptionStatus = prescriptionStatus;
        this.reoccur = reoccur;
        this.tatTime = tatTime;
        this.mode = mode;
        this.remark = remark;
        this.symptoms = symptoms;
        this.consultationtype = consultationtype;
        this.notiSend = notiSend;
        this.referrer = referrer;
        this.interPatient = interPatient;
        this.jdCashBalance = jdCashBalance;
        this.receivedOn = receivedOn;
        this.premium = premium;
        this.kiviResponse = kiviResponse;
        this.kiviStatus = kiviStatus;
        this.docData = docData;
        this.gatewayId = gatewayId;
        this.nMSEventName = nMSEventName;
        this.nMSCreatedOn = nMSCreatedOn;
        this.nMSAmount = nMSAmount;
        this.nMSRequest = nMSRequest;
        this.nMSTransDate = nMSTransDate;
        this.nMSHitTs = nMSHitTs;
        this.active = active;
        this.followup = followup;
        this.test = test;
        this.rating = rating;
        this.specs = specs;
        this.user = user;
        this.chat = chat;
        this.messages = messages;
        this.lastMessage = lastMessage;
        this.lastMessageTime = lastMessageTime;
        this.lastMessageType = lastMessageType;
        this.unreadCount = unreadCount;
        // The only primitive assignment; every other field accepts null.
        this.isExpiry = isExpiry;
        this.options = options;
        this.consultationMode = consultationMode;
        this.creationTime = creationTime;
        this.appointmentId = appointmentId;
        this.consultationTypeId = consultationTypeId;
        this.consultationId = consultationId;
        this.appointmentDate = appointmentDate;
        this.userRating = userRating;
        this.appointmentTime = appointmentTime;
        this.followupDate = followupDate;
        this.onlineAppointmentId = onlineAppointmentId;
        this.transactionId = transactionId;
        this.oldDoctorInfo = oldDoctorInfo;
        // receipt is the last parameter and the last field assigned, matching its last place in
        // equals, hashCode and toString.
        this.receipt = receipt;
    }

    // Each set bit in the masks replaces the matching argument with its default (null, or false for isExpiry).
    public HistoryConsultation(String speciality, String specialityCode, Patient patient, Object duration, Object startTime, Object endTime, Object billNumber, Object billAmount, Media media, Object couponId, Integer type, Object sid, String userId, String kiviuserid, String doctorId, String id, Object isPending, Object pid, String presUrl, ConsultationPayment payment, Object scheduleId, String status, Object followUp, Object partnerId, Object couponCode, Object dismiss, String creationDate, Object prescriptionStatus, Boolean reoccur, Object tatTime, String mode, Object remark, String symptoms, String consultationtype, Boolean notiSend, Object referrer, Object interPatient, Object jdCashBalance, String receivedOn, Boolean premium, KiviResponse kiviResponse, KiviStatus kiviStatus, DocData docData, Object gatewayId, Object nMSEventName, Object nMSCreatedOn, Object nMSAmount, Object nMSRequest, Object nMSTransDate, Object nMSHitTs, Boolean active, Object followup, Object test, Object rating, SpecialityCode specs, User2 user, ChatSummary chat, List messages, String lastMessage, String lastMessageTime, String lastMessageType, Integer unreadCount, boolean isExpiry, List options, String consultationMode, String creationTime, Integer appointmentId, Integer consultationTypeId, String consultationId, String appointmentDate, ConsultationReview userRating, String appointmentTime, String followupDate, String onlineAppointmentId, String transactionId, OldDoctorInfo oldDoctorInfo, Receipt receipt, int mask1, int mask2, int mask3, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit k of mask1 covers the (k+1)th argument, from speciality through remark. mask2 covers
        // symptoms through options, and mask3 covers consultationMode through receipt. For
        // example, mask1 = 4, mask2 = 0 and mask3 = 4096 null only patient and receipt.
        // Integer.MIN_VALUE is the sign bit, bit 31, used for remark and options. The
        // DefaultConstructorMarker parameter is never read; it only gives this constructor a
        // signature distinct from the all-arguments one.
        this((mask1 & 1) != 0 ? null : speciality, (mask1 & 2) != 0 ? null : specialityCode, (mask1 & 4) != 0 ? null : patient, (mask1 & 8) != 0 ? null : duration, (mask1 & 16) != 0 ? null : startTime, (mask1 & 32) != 0 ? null : endTime, (mask1 & 64) != 0 ? null : billNumber, (mask1 & 128) != 0 ? null : billAmount, (mask1 & 256) != 0 ? null : media, (mask1 & 512) != 0 ? null : couponId, (mask1 & 1024) != 0 ? null : type, (mask1 & 2048) != 0 ? null : sid, (mask1 & 4096) != 0 ? null : userId, (mask1 & 8192) != 0 ? null : kiviuserid, (mask1 & 16384) != 0 ? null : doctorId, (mask1 & 32768) != 0 ? null : id, (mask1 & 65536) != 0 ? null : isPending, (mask1 & 131072) != 0 ? null : pid, (mask1 & 262144) != 0 ? null : presUrl, (mask1 & 524288) != 0 ? null : payment, (mask1 & 1048576) != 0 ? null : scheduleId, (mask1 & 2097152) != 0 ? null : status, (mask1 & 4194304) != 0 ? null : followUp, (mask1 & 8388608) != 0 ? null : partnerId, (mask1 & 16777216) != 0 ? null : couponCode, (mask1 & 33554432) != 0 ? null : dismiss, (mask1 & 67108864) != 0 ? null : creationDate, (mask1 & 134217728) != 0 ? null : prescriptionStatus, (mask1 & 268435456) != 0 ? null : reoccur, (mask1 & 536870912) != 0 ? null : tatTime, (mask1 & 1073741824) != 0 ? null : mode, (mask1 & Integer.MIN_VALUE) != 0 ? null : remark, (mask2 & 1) != 0 ? null : symptoms, (mask2 & 2) != 0 ? null : consultationtype, (mask2 & 4) != 0 ? null : notiSend, (mask2 & 8) != 0 ? null : referrer, (mask2 & 16) != 0 ? null : interPatient, (mask2 & 32) != 0 ? null : jdCashBalance, (mask2 & 64) != 0 ? null : receivedOn, (mask2 & 128) != 0 ? null : premium, (mask2 & 256) != 0 ? null : kiviResponse, (mask2 & 512) != 0 ? null : kiviStatus, (mask2 & 1024) != 0 ? null : docData, (mask2 & 2048) != 0 ? null : gatewayId, (mask2 & 4096) != 0 ? null : nMSEventName, (mask2 & 8192) != 0 ? null : nMSCreatedOn, (mask2 & 16384) != 0 ? null : nMSAmount, (mask2 & 32768) != 0 ? null : nMSRequest, (mask2 & 65536) != 0 ? null : nMSTransDate, (mask2 & 131072) != 0 ? null : nMSHitTs, (mask2 & 262144) != 0 ? null : active, (mask2 & 524288) != 0 ? null : followup, (mask2 & 1048576) != 0 ? null : test, (mask2 & 2097152) != 0 ? null : rating, (mask2 & 4194304) != 0 ? null : specs, (mask2 & 8388608) != 0 ? null : user, (mask2 & 16777216) != 0 ? null : chat, (mask2 & 33554432) != 0 ? null : messages, (mask2 & 67108864) != 0 ? null : lastMessage, (mask2 & 134217728) != 0 ? null : lastMessageTime, (mask2 & 268435456) != 0 ? null : lastMessageType, (mask2 & 536870912) != 0 ? null : unreadCount, (mask2 & 1073741824) != 0 ? false : isExpiry, (mask2 & Integer.MIN_VALUE) != 0 ? null : options, (mask3 & 1) != 0 ? null : consultationMode, (mask3 & 2) != 0 ? null : creationTime, (mask3 & 4) != 0 ? null : appointmentId, (mask3 & 8) != 0 ? null : consultationTypeId, (mask3 & 16) != 0 ? null : consultationId, (mask3 & 32) != 0 ? null : appointmentDate, (mask3 & 64) != 0 ? null : userRating, (mask3 & 128) != 0 ? null : appointmentTime, (mask3 & 256) != 0 ? null : followupDate, (mask3 & 512) != 0 ? null : onlineAppointmentId, (mask3 & 1024) != 0 ? null : transactionId, (mask3 & 2048) != 0 ? null : oldDoctorInfo, (mask3 & 4096) != 0 ? null : receipt);
    }
}
