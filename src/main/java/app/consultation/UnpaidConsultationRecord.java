/*
 * Holds one consultation entry decoded from JSON by Gson. Each field is bound to a JSON key
 * through its SerializedName annotation, and most fields are typed as Object so that any JSON
 * shape is accepted. Gson builds an instance through the no-argument constructor, which goes
 * through the masked constructor with every bit set, so all 49 fields begin as null; Gson then
 * overwrites only the keys present in the input. The full constructor stores its arguments as
 * given, while the masked one first turns selected arguments into null and then delegates to it.
 * Equality, hashing and the text form all walk the same 49 fields in declaration order, so a new
 * field needs a matching line in each of them to keep them consistent.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final, so no subclass can exist, and the instanceof test in equals acts as an exact
 * class check.
 */
public final class UnpaidConsultationRecord {

    /**
     * The key strings in these annotations, not the Java field names, decide which JSON keys Gson
     * reads and writes. A field can be renamed freely, but editing an annotation string changes
     * which payload key it matches.
     */
    @SerializedName("speciality")
    private String speciality;

    /**
     * For Object fields, Gson by default decodes a JSON string into a String, a number into a
     * Double, true or false into a Boolean, an object into a map and an array into a list. A value
     * sent as 5 therefore arrives as 5.0, and equals compares it only against other equal Doubles,
     * not against Integer 5.
     */
    @SerializedName("patient")
    private Object patient;

    @SerializedName("duration")
    private Object duration;

    /**
     * startTime and endTime are plain Object, so a timestamp can arrive as a Double or a String
     * depending on the payload, and code reading them has to check the runtime type before using
     * it.
     */
    @SerializedName("startTime")
    private Object startTime;

    @SerializedName("endTime")
    private Object endTime;

    /**
     * This key uses an underscore while the field uses camel case. The same split appears for
     * bill_amount, coupon_id, is_pending and gateway_id, and only the annotation value has to
     * match the payload.
     */
    @SerializedName("bill_number")
    private Object billNumber;

    @SerializedName("bill_amount")
    private Object billAmount;

    @SerializedName("media")
    private Object media;

    @SerializedName("coupon_id")
    private Object couponId;

    /**
     * Unlike the neighbouring Object fields, this field is parsed as a whole number, so a
     * fractional value here makes Gson throw during decoding instead of storing it. An absent key
     * leaves it null, not zero.
     */
    @SerializedName("type")
    private Integer type;

    @SerializedName("sid")
    private Object sid;

    @SerializedName("userId")
    private String userId;

    @SerializedName("kiviuserid")
    private Object kiviuserid;

    @SerializedName("doctorId")
    private Object doctorId;

    /**
     * id is a String, and Gson's String handling also accepts a bare JSON number or boolean and
     * stores its text, so 42 in the payload becomes "42".
     */
    @SerializedName("id")
    private String id;

    @SerializedName("is_pending")
    private Object isPending;

    @SerializedName("pid")
    private Object pid;

    /**
     * Decoded as a nested ConsultationPayment object rather than a map, so its accepted shape
     * depends on that class. It takes part in equality and hashing only through
     * ConsultationPayment's own equals and hashCode.
     */
    @SerializedName("payment")
    private ConsultationPayment payment;

    @SerializedName("scheduleId")
    private Object scheduleId;

    @SerializedName("status")
    private Object status;

    @SerializedName("followUp")
    private Object followUp;

    @SerializedName("partnerId")
    private String partnerId;

    @SerializedName("couponCode")
    private Object couponCode;

    @SerializedName("dismiss")
    private Object dismiss;

    /**
     * Kept as the raw text from the payload, and nothing here parses it into a date. Two records
     * holding the same moment written in different formats are therefore not equal.
     */
    @SerializedName("creationDate")
    private String creationDate;

    @SerializedName("prescriptionStatus")
    private Object prescriptionStatus;

    /**
     * The Boolean wrapper keeps three states: true, false, and null when the key is missing.
     * Callers that unbox it must handle null, or they get a NullPointerException.
     */
    @SerializedName("reoccur")
    private Boolean reoccur;

    @SerializedName("tatTime")
    private Object tatTime;

    @SerializedName("mode")
    private String mode;

    @SerializedName("remark")
    private Object remark;

    @SerializedName("symptoms")
    private Object symptoms;

    @SerializedName("consultationtype")
    private Object consultationtype;

    @SerializedName("notiSend")
    private Object notiSend;

    @SerializedName("referrer")
    private Object referrer;

    @SerializedName("interPatient")
    private Object interPatient;

    @SerializedName("jdCashBalance")
    private Object jdCashBalance;

    @SerializedName("receivedOn")
    private Object receivedOn;

    @SerializedName("premium")
    private Object premium;

    @SerializedName("kiviResponse")
    private Object kiviResponse;

    @SerializedName("kiviStatus")
    private Object kiviStatus;

    @SerializedName("docData")
    private Object docData;

    @SerializedName("gateway_id")
    private Object gatewayId;

    /**
     * These keys begin with upper-case NMS_ while the fields start with a lower-case n. The six
     * fields from nMSEventName through nMSHitTs map to bits 10 to 15 of the second mask.
     */
    @SerializedName("NMS_event_name")
    private Object nMSEventName;

    @SerializedName("NMS_created_on")
    private Object nMSCreatedOn;

    @SerializedName("NMS_amount")
    private Object nMSAmount;

    @SerializedName("NMS_request")
    private Object nMSRequest;

    @SerializedName("NMS_trans_date")
    private Object nMSTransDate;

    @SerializedName("NMS_hit_ts")
    private Object nMSHitTs;

    /**
     * This is the last field. It maps to bit 16 of the second mask (0x10000) and is the final term
     * in equals, hashCode and toString.
     */
    @SerializedName("active")
    private Boolean active;

    /**
     * Gson uses this no-argument constructor when it creates an instance, which is why keys
     * missing from the JSON stay null instead of holding some other value.
     */
    public UnpaidConsultationRecord() {
        // Passes 49 nulls, then mask -1 and mask2 0x1FFFF. -1 has all 32 bits set, which covers
        // the first 32 fields, and 0x1FFFF has its low 17 bits set, which covers fields 33 to 49,
        // so every field ends up null. The trailing null fills the DefaultConstructorMarker slot,
        // which only tells this signature apart from the 49-argument one.
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, -1, 0x1FFFF, null);
    }

    /**
     * Returns true only when all 49 fields match. It compares them in declaration order and stops
     * at the first mismatch, so the cost grows with how many leading fields two records share.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference skips every field comparison.
        if ((this == other)) {
            return true;
        }
        // Also rejects null, because instanceof is false for null. Since the class is final, any
        // object that passes this test is exactly this type.
        if (!(other instanceof UnpaidConsultationRecord)) {
            return false;
        }

        // After the instanceof check, this cast cannot fail.
        UnpaidConsultationRecord o = (UnpaidConsultationRecord) other;
        // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls count as equal, a null and
        // a non-null do not, and otherwise the left value's equals decides. A record with a null
        // speciality therefore equals another with a null speciality, but not one whose speciality
        // is an empty string.
        if (!Intrinsics.areEqual(this.speciality, o.speciality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patient, o.patient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, o.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, o.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, o.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billNumber, o.billNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billAmount, o.billAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, o.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponId, o.couponId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, o.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sid, o.sid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, o.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kiviuserid, o.kiviuserid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctorId, o.doctorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, o.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPending, o.isPending)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pid, o.pid)) {
            return false;
        }
        // Defers to ConsultationPayment's equals, so two records holding separate but
        // equal-looking payment objects match only if that class compares by value rather than by
        // identity.
        if (!Intrinsics.areEqual(this.payment, o.payment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduleId, o.scheduleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, o.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followUp, o.followUp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerId, o.partnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponCode, o.couponCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dismiss, o.dismiss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationDate, o.creationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prescriptionStatus, o.prescriptionStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reoccur, o.reoccur)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tatTime, o.tatTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, o.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark, o.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symptoms, o.symptoms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consultationtype, o.consultationtype)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notiSend, o.notiSend)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referrer, o.referrer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interPatient, o.interPatient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jdCashBalance, o.jdCashBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivedOn, o.receivedOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.premium, o.premium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kiviResponse, o.kiviResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kiviStatus, o.kiviStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docData, o.docData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gatewayId, o.gatewayId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nMSEventName, o.nMSEventName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nMSCreatedOn, o.nMSCreatedOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nMSAmount, o.nMSAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nMSRequest, o.nMSRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nMSTransDate, o.nMSTransDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nMSHitTs, o.nMSHitTs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active, o.active)) {
            return false;
        }
        // Reached only after every one of the 49 comparisons has passed.
        return true;
    }

    /**
     * Combines the same 49 fields that equals compares, so equal records give equal hashes as long
     * as each field's own equals and hashCode agree with each other.
     */
    @Override
    public int hashCode() {
        // Starting from 0 means an all-null record hashes to 0, since every step multiplies by 31
        // and adds 0.
        int result = 0;
        // Each step multiplies the running value by 31 and adds the field's hash, or 0 for null,
        // and int arithmetic wraps silently on overflow. A record whose only set field is
        // speciality hashes to speciality.hashCode() times 31 to the 48th power, modulo 2 to the
        // 32nd, because each of the 48 later steps multiplies by 31 and adds 0.
        result = 31 * result + ((this.speciality == null) ? 0 : this.speciality.hashCode());
        result = 31 * result + ((this.patient == null) ? 0 : this.patient.hashCode());
        result = 31 * result + ((this.duration == null) ? 0 : this.duration.hashCode());
        result = 31 * result + ((this.startTime == null) ? 0 : this.startTime.hashCode());
        result = 31 * result + ((this.endTime == null) ? 0 : this.endTime.hashCode());
        result = 31 * result + ((this.billNumber == null) ? 0 : this.billNumber.hashCode());
        result = 31 * result + ((this.billAmount == null) ? 0 : this.billAmount.hashCode());
        result = 31 * result + ((this.media == null) ? 0 : this.media.hashCode());
        result = 31 * result + ((this.couponId == null) ? 0 : this.couponId.hashCode());
        result = 31 * result + ((this.type == null) ? 0 : this.type.hashCode());
        result = 31 * result + ((this.sid == null) ? 0 : this.sid.hashCode());
        result = 31 * result + ((this.userId == null) ? 0 : this.userId.hashCode());
        result = 31 * result + ((this.kiviuserid == null) ? 0 : this.kiviuserid.hashCode());
        result = 31 * result + ((this.doctorId == null) ? 0 : this.doctorId.hashCode());
        result = 31 * result + ((this.id == null) ? 0 : this.id.hashCode());
        result = 31 * result + ((this.isPending == null) ? 0 : this.isPending.hashCode());
        result = 31 * result + ((this.pid == null) ? 0 : this.pid.hashCode());
        // Relies on ConsultationPayment.hashCode, which has to agree with that class's equals for
        // the equal-records, equal-hashes rule to hold.
        result = 31 * result + ((this.payment == null) ? 0 : this.payment.hashCode());
        result = 31 * result + ((this.scheduleId == null) ? 0 : this.scheduleId.hashCode());
        result = 31 * result + ((this.status == null) ? 0 : this.status.hashCode());
        result = 31 * result + ((this.followUp == null) ? 0 : this.followUp.hashCode());
        result = 31 * result + ((this.partnerId == null) ? 0 : this.partnerId.hashCode());
        result = 31 * result + ((this.couponCode == null) ? 0 : this.couponCode.hashCode());
        result = 31 * result + ((this.dismiss == null) ? 0 : this.dismiss.hashCode());
        result = 31 * result + ((this.creationDate == null) ? 0 : this.creationDate.hashCode());
        result = 31 * result + ((this.prescriptionStatus == null) ? 0 : this.prescriptionStatus.hashCode());
        result = 31 * result + ((this.reoccur == null) ? 0 : this.reoccur.hashCode());
        result = 31 * result + ((this.tatTime == null) ? 0 : this.tatTime.hashCode());
        result = 31 * result + ((this.mode == null) ? 0 : this.mode.hashCode());
        result = 31 * result + ((this.remark == null) ? 0 : this.remark.hashCode());
        result = 31 * result + ((this.symptoms == null) ? 0 : this.symptoms.hashCode());
        result = 31 * result + ((this.consultationtype == null) ? 0 : this.consultationtype.hashCode());
        result = 31 * result + ((this.notiSend == null) ? 0 : this.notiSend.hashCode());
        result = 31 * result + ((this.referrer == null) ? 0 : this.referrer.hashCode());
        result = 31 * result + ((this.interPatient == null) ? 0 : this.interPatient.hashCode());
        result = 31 * result + ((this.jdCashBalance == null) ? 0 : this.jdCashBalance.hashCode());
        result = 31 * result + ((this.receivedOn == null) ? 0 : this.receivedOn.hashCode());
        result = 31 * result + ((this.premium == null) ? 0 : this.premium.hashCode());
        result = 31 * result + ((this.kiviResponse == null) ? 0 : this.kiviResponse.hashCode());
        result = 31 * result + ((this.kiviStatus == null) ? 0 : this.kiviStatus.hashCode());
        result = 31 * result + ((this.docData == null) ? 0 : this.docData.hashCode());
        result = 31 * result + ((this.gatewayId == null) ? 0 : this.gatewayId.hashCode());
        result = 31 * result + ((this.nMSEventName == null) ? 0 : this.nMSEventName.hashCode());
        result = 31 * result + ((this.nMSCreatedOn == null) ? 0 : this.nMSCreatedOn.hashCode());
        result = 31 * result + ((this.nMSAmount == null) ? 0 : this.nMSAmount.hashCode());
        result = 31 * result + ((this.nMSRequest == null) ? 0 : this.nMSRequest.hashCode());
        result = 31 * result + ((this.nMSTransDate == null) ? 0 : this.nMSTransDate.hashCode());
        result = 31 * result + ((this.nMSHitTs == null) ? 0 : this.nMSHitTs.hashCode());
        // active is folded in last, with no multiplication after it. A record whose only set field
        // is active = true hashes to Boolean.TRUE.hashCode(), which is 1231.
        result = 31 * result + ((this.active == null) ? 0 : this.active.hashCode());
        // The result may be negative once the multiplications wrap, and Java's hash-based
        // collections accept any int value.
        return result;
    }

    /**
     * Lists all 49 fields as name=value pairs in declaration order. StringBuilder writes a null
     * field as the text null, and an Object field shows however its decoded map, list, number or
     * string prints itself.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading label is a fixed string literal and is not taken from the class, so log
        // output keeps this label even if the class is renamed.
        builder.append("HistoryConsultationCLastUnPaid(speciality=").append(this.speciality);
        builder.append(", patient=").append(this.patient);
        builder.append(", duration=").append(this.duration);
        builder.append(", startTime=").append(this.startTime);
        builder.append(", endTime=").append(this.endTime);
        builder.append(", billNumber=").append(this.billNumber);
        builder.append(", billAmount=").append(this.billAmount);
        builder.append(", media=").append(this.media);
        builder.append(", couponId=").append(this.couponId);
        builder.append(", type=").append(this.type);
        builder.append(", sid=").append(this.sid);
        builder.append(", userId=").append(this.userId);
        builder.append(", kiviuserid=").append(this.kiviuserid);
        builder.append(", doctorId=").append(this.doctorId);
        builder.append(", id=").append(this.id);
        builder.append(", isPending=").append(this.isPending);
        builder.append(", pid=").append(this.pid);
        // payment is rendered through ConsultationPayment's own toString.
        builder.append(", payment=").append(this.payment);
        builder.append(", scheduleId=").append(this.scheduleId);
        builder.append(", status=").append(this.status);
        builder.append(", followUp=").append(this.followUp);
        builder.append(", partnerId=").append(this.partnerId);
        builder.append(", couponCode=").append(this.couponCode);
        builder.append(", dismiss=").append(this.dismiss);
        builder.append(", creationDate=").append(this.creationDate);
        builder.append(", prescriptionStatus=").append(this.prescriptionStatus);
        builder.append(", reoccur=").append(this.reoccur);
        builder.append(", tatTime=").append(this.tatTime);
        builder.append(", mode=").append(this.mode);
        builder.append(", remark=").append(this.remark);
        builder.append(", symptoms=").append(this.symptoms);
        builder.append(", consultationtype=").append(this.consultationtype);
        builder.append(", notiSend=").append(this.notiSend);
        builder.append(", referrer=").append(this.referrer);
        builder.append(", interPatient=").append(this.interPatient);
        builder.append(", jdCashBalance=").append(this.jdCashBalance);
        builder.append(", receivedOn=").append(this.receivedOn);
        builder.append(", premium=").append(this.premium);
        builder.append(", kiviResponse=").append(this.kiviResponse);
        builder.append(", kiviStatus=").append(this.kiviStatus);
        builder.append(", docData=").append(this.docData);
        builder.append(", gatewayId=").append(this.gatewayId);
        builder.append(", nMSEventName=").append(this.nMSEventName);
        builder.append(", nMSCreatedOn=").append(this.nMSCreatedOn);
        builder.append(", nMSAmount=").append(this.nMSAmount);
        builder.append(", nMSRequest=").append(this.nMSRequest);
        builder.append(", nMSTransDate=").append(this.nMSTransDate);
        builder.append(", nMSHitTs=").append(this.nMSHitTs);
        builder.append(", active=").append(this.active);
        // The closing parenthesis ends the pair list opened right after the label.
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stores each argument as given, with no checks and no copying, so the record shares any map,
     * list or ConsultationPayment passed in, and changes made through the caller's reference show
     * up here. The parameter order matches the field order, which the masked constructor depends
     * on because it forwards its arguments by position.
     */
    public UnpaidConsultationRecord(String speciality, Object patient, Object duration, Object startTime,
                                    Object endTime, Object billNumber, Object billAmount, Object media,
                                    Object couponId, Integer type, Object sid, String userId,
                                    Object kiviuserid, Object doctorId, String id, Object isPending,
                                    Object pid, ConsultationPayment payment, Object scheduleId,
                                    Object status, Object followUp, String partnerId, Object couponCode,
                                    Object dismiss, String creationDate, Object prescriptionStatus,
                                    Boolean reoccur, Object tatTime, String mode, Object remark,
                                    Object symptoms, Object consultationtype, Object notiSend,
                                    Object referrer, Object interPatient, Object jdCashBalance,
                                    Object receivedOn, Object premium, Object kiviResponse,
                                    Object kiviStatus, Object docData, Object gatewayId,
                                    Object nMSEventName, Object nMSCreatedOn, Object nMSAmount,
                                    Object nMSRequest, Object nMSTransDate, Object nMSHitTs,
                                    Boolean active) {
        this.speciality = speciality;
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
    }

    // Each set bit in the two masks replaces the matching argument with null (bits of mask cover the first 32 fields).
    public UnpaidConsultationRecord(String speciality, Object patient, Object duration, Object startTime,
                                    Object endTime, Object billNumber, Object billAmount, Object media,
                                    Object couponId, Integer type, Object sid, String userId,
                                    Object kiviuserid, Object doctorId, String id, Object isPending,
                                    Object pid, ConsultationPayment payment, Object scheduleId,
                                    Object status, Object followUp, String partnerId, Object couponCode,
                                    Object dismiss, String creationDate, Object prescriptionStatus,
                                    Boolean reoccur, Object tatTime, String mode, Object remark,
                                    Object symptoms, Object consultationtype, Object notiSend,
                                    Object referrer, Object interPatient, Object jdCashBalance,
                                    Object receivedOn, Object premium, Object kiviResponse,
                                    Object kiviStatus, Object docData, Object gatewayId,
                                    Object nMSEventName, Object nMSCreatedOn, Object nMSAmount,
                                    Object nMSRequest, Object nMSTransDate, Object nMSHitTs,
                                    Boolean active, int mask, int mask2, DefaultConstructorMarker marker) {
        // Bit k of mask nulls field k+1 for k from 0 to 31: 0x200 clears type, the tenth field,
        // and 0x80000000, the sign bit, clears consultationtype, the thirty-second. Bit j of mask2
        // nulls field 33+j, so 0x1 clears notiSend and 0x10000 clears active. Bits combine, so
        // mask 0x3 nulls both speciality and patient. Arguments whose bit is clear pass through
        // unchanged, and the marker argument is never read.
        this((mask & 1) != 0 ? null : speciality, (mask & 2) != 0 ? null : patient,
                (mask & 4) != 0 ? null : duration, (mask & 8) != 0 ? null : startTime,
                (mask & 0x10) != 0 ? null : endTime, (mask & 0x20) != 0 ? null : billNumber,
                (mask & 0x40) != 0 ? null : billAmount, (mask & 0x80) != 0 ? null : media,
                (mask & 0x100) != 0 ? null : couponId, (mask & 0x200) != 0 ? null : type,
                (mask & 0x400) != 0 ? null : sid, (mask & 0x800) != 0 ? null : userId,
                (mask & 0x1000) != 0 ? null : kiviuserid, (mask & 0x2000) != 0 ? null : doctorId,
                (mask & 0x4000) != 0 ? null : id, (mask & 0x8000) != 0 ? null : isPending,
                (mask & 0x10000) != 0 ? null : pid, (mask & 0x20000) != 0 ? null : payment,
                (mask & 0x40000) != 0 ? null : scheduleId, (mask & 0x80000) != 0 ? null : status,
                (mask & 0x100000) != 0 ? null : followUp, (mask & 0x200000) != 0 ? null : partnerId,
                (mask & 0x400000) != 0 ? null : couponCode, (mask & 0x800000) != 0 ? null : dismiss,
                (mask & 0x1000000) != 0 ? null : creationDate, (mask & 0x2000000) != 0 ? null : prescriptionStatus,
                (mask & 0x4000000) != 0 ? null : reoccur, (mask & 0x8000000) != 0 ? null : tatTime,
                (mask & 0x10000000) != 0 ? null : mode, (mask & 0x20000000) != 0 ? null : remark,
                (mask & 0x40000000) != 0 ? null : symptoms, (mask & 0x80000000) != 0 ? null : consultationtype,
                (mask2 & 1) != 0 ? null : notiSend, (mask2 & 2) != 0 ? null : referrer,
                (mask2 & 4) != 0 ? null : interPatient, (mask2 & 8) != 0 ? null : jdCashBalance,
                (mask2 & 0x10) != 0 ? null : receivedOn, (mask2 & 0x20) != 0 ? null : premium,
                (mask2 & 0x40) != 0 ? null : kiviResponse, (mask2 & 0x80) != 0 ? null : kiviStatus,
                (mask2 & 0x100) != 0 ? null : docData, (mask2 & 0x200) != 0 ? null : gatewayId,
                (mask2 & 0x400) != 0 ? null : nMSEventName, (mask2 & 0x800) != 0 ? null : nMSCreatedOn,
                (mask2 & 0x1000) != 0 ? null : nMSAmount, (mask2 & 0x2000) != 0 ? null : nMSRequest,
                (mask2 & 0x4000) != 0 ? null : nMSTransDate, (mask2 & 0x8000) != 0 ? null : nMSHitTs,
                (mask2 & 0x10000) != 0 ? null : active);
    }
}
