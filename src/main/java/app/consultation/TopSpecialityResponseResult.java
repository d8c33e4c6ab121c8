/*
 * Aggregates a JSON payload of common health problems, a header, in-clinic and online consultation
 * entries, benefits, top specialities, most common symptoms, a default pincode, several message
 * strings, a JPG flag and a change-doctor message object. Construction runs through the mask
 * constructor, whose twelve bits map to the twelve constructor parameters in order. equals and
 * hashCode cover those same twelve fields in parameter order, so equal instances share a hash
 * code. Nested values such as TopSpeciality and BenefitsProvided take part through their own
 * equals and hashCode.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TopSpecialityResponseResult {

    @SerializedName("commonHealthProblem")
    private HealthProblemGroup commonHealthProblem;
    @SerializedName("consultation_header")
    private ConsultationHeader consultationHeader;
    @SerializedName("inclinic_consultation")
    private InclinicConsultation inclinicConsultation;
    /**
     * Read from the "jpg" key but named isJPG here; as a primitive boolean it is false when the
     * key is absent.
     */
    @SerializedName("jpg")
    private boolean isJPG;
    @SerializedName("benefits_provided")
    private BenefitsProvided benefitsProvided;
    @SerializedName("changedDoctorMessage")
    private String changedDoctorMessage;
    /**
     * Primitive long, so a missing key leaves 0 and getDefaultPincode never returns null.
     */
    @SerializedName("defaultPincode")
    private long defaultPincode;
    @SerializedName("mostCommonSymptom")
    private MostCommonSymptoms mostCommonSymptom;
    @SerializedName("online_consultation")
    private OnlineConsultation onlineConsultation;
    @SerializedName("rejectChangeDoctorMessage")
    private String rejectChangeDoctorMessage;
    @SerializedName("topSpeciality")
    private TopSpeciality topSpeciality;
    @SerializedName("unlimitedPackageMessage")
    private String unlimitedPackageMessage;

    public TopSpecialityResponseResult() {
        // 4095 is 2^12 - 1, which sets all twelve mask bits, so every object field becomes null,
        // defaultPincode becomes 0 and isJPG becomes false, whatever arguments are passed.
        this(null, null, null, null, null, null, 0L, null, null, null, null, false, 4095, null);
    }

    /**
     * Returns the nested object as parsed, or null when its key was absent.
     */
    public final BenefitsProvided getBenefitsProvided() {
        return this.benefitsProvided;
    }

    public final String getChangedDoctorMessage() {
        return this.changedDoctorMessage;
    }

    public final ConsultationHeader getConsultationHeader() {
        return this.consultationHeader;
    }

    public final long getDefaultPincode() {
        return this.defaultPincode;
    }

    public final InclinicConsultation getInclinicConsultation() {
        return this.inclinicConsultation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopSpecialityResponseResult)) {
            return false;
        }
        TopSpecialityResponseResult topSpecialityResponseResult = (TopSpecialityResponseResult) other;
        // Comparison stops at the first field that differs. The primitive fields defaultPincode
        // and isJPG are compared with != directly, while nested objects such as topSpeciality
        // delegate to their own equals. Two results whose TopSpeciality contents are equal
        // therefore match even when those are distinct instances.
        if (!Intrinsics.areEqual(this.mostCommonSymptom, topSpecialityResponseResult.mostCommonSymptom) || !Intrinsics.areEqual(this.topSpeciality, topSpecialityResponseResult.topSpeciality) || !Intrinsics.areEqual(this.commonHealthProblem, topSpecialityResponseResult.commonHealthProblem) || !Intrinsics.areEqual(this.onlineConsultation, topSpecialityResponseResult.onlineConsultation) || !Intrinsics.areEqual(this.inclinicConsultation, topSpecialityResponseResult.inclinicConsultation) || !Intrinsics.areEqual(this.consultationHeader, topSpecialityResponseResult.consultationHeader) || this.defaultPincode != topSpecialityResponseResult.defaultPincode || !Intrinsics.areEqual(this.changedDoctorMessage, topSpecialityResponseResult.changedDoctorMessage) || !Intrinsics.areEqual(this.rejectChangeDoctorMessage, topSpecialityResponseResult.rejectChangeDoctorMessage) || !Intrinsics.areEqual(this.benefitsProvided, topSpecialityResponseResult.benefitsProvided) || !Intrinsics.areEqual(this.unlimitedPackageMessage, topSpecialityResponseResult.unlimitedPackageMessage) || this.isJPG != topSpecialityResponseResult.isJPG) {
            return false;
        }
        return true;
    }

    public final MostCommonSymptoms getMostCommonSymptom() {
        return this.mostCommonSymptom;
    }

    public final OnlineConsultation getOnlineConsultation() {
        return this.onlineConsultation;
    }

    public final String getRejectChangeDoctorMessage() {
        return this.rejectChangeDoctorMessage;
    }

    @Override
    public int hashCode() {
        MostCommonSymptoms mostCommonSymptoms = this.mostCommonSymptom;
        int i = 0;
        // Follows the same field order as equals, folding h = h * 31 + fieldHash with 0 for each
        // null object.
        int hashCode = (mostCommonSymptoms == null ? 0 : mostCommonSymptoms.hashCode()) * 31;
        TopSpeciality topSpeciality2 = this.topSpeciality;
        int hashCode2 = (hashCode + (topSpeciality2 == null ? 0 : topSpeciality2.hashCode())) * 31;
        HealthProblemGroup healthProblemGroup = this.commonHealthProblem;
        int hashCode3 = (hashCode2 + (healthProblemGroup == null ? 0 : healthProblemGroup.hashCode())) * 31;
        OnlineConsultation onlineConsultation2 = this.onlineConsultation;
        int hashCode4 = (hashCode3 + (onlineConsultation2 == null ? 0 : onlineConsultation2.hashCode())) * 31;
        InclinicConsultation inclinicConsultation2 = this.inclinicConsultation;
        int hashCode5 = (hashCode4 + (inclinicConsultation2 == null ? 0 : inclinicConsultation2.hashCode())) * 31;
        ConsultationHeader consultationHeader2 = this.consultationHeader;
        // defaultPincode enters through Long.hashCode, so a value such as 560001 adds exactly
        // 560001 at this step because it fits in 32 bits.
        int hashCode6 = (((hashCode5 + (consultationHeader2 == null ? 0 : consultationHeader2.hashCode())) * 31) + Long.hashCode(this.defaultPincode)) * 31;
        String changedDoctorMessage = this.changedDoctorMessage;
        int hashCode7 = (hashCode6 + (changedDoctorMessage == null ? 0 : changedDoctorMessage.hashCode())) * 31;
        String rejectChangeDoctorMessage = this.rejectChangeDoctorMessage;
        int hashCode8 = (hashCode7 + (rejectChangeDoctorMessage == null ? 0 : rejectChangeDoctorMessage.hashCode())) * 31;
        BenefitsProvided benefitsProvided2 = this.benefitsProvided;
        int hashCode9 = (hashCode8 + (benefitsProvided2 == null ? 0 : benefitsProvided2.hashCode())) * 31;
        String unlimitedPackageMessage = this.unlimitedPackageMessage;
        if (unlimitedPackageMessage != null) {
            i = unlimitedPackageMessage.hashCode();
        }
        // isJPG adds 1 or 0 rather than the Boolean hash values; the all-default instance
        // therefore hashes to 0, and setting only isJPG to true gives 1.
        return ((hashCode9 + i) * 31) + (this.isJPG ? 1 : 0);
    }

    public final TopSpeciality getTopSpeciality() {
        return this.topSpeciality;
    }

    public final String getUnlimitedPackageMessage() {
        return this.unlimitedPackageMessage;
    }

    /**
     * Mapped from "changeDoctorMsg" and set only by deserialization, since no constructor
     * parameter assigns it.
     */
    @SerializedName("changeDoctorMsg")
    private ChangeDoctorMsg changeDoctorMsg;

    public final ChangeDoctorMsg getChangeDoctorMsg() {
        return this.changeDoctorMsg;
    }

    public final boolean isJPG() {
        return this.isJPG;
    }

    @Override
    public String toString() {
        // Lists the same twelve fields as equals; nested objects print through their own toString,
        // so a default instance shows every object field as null.
        return "TopSpecialityResponseResult(mostCommonSymptom=" + this.mostCommonSymptom + ", topSpeciality=" + this.topSpeciality + ", commonHealthProblem=" + this.commonHealthProblem + ", onlineConsultation=" + this.onlineConsultation + ", inclinicConsultation=" + this.inclinicConsultation + ", consultationHeader=" + this.consultationHeader + ", defaultPincode=" + this.defaultPincode + ", changedDoctorMessage=" + this.changedDoctorMessage + ", rejectChangeDoctorMessage=" + this.rejectChangeDoctorMessage + ", benefitsProvided=" + this.benefitsProvided + ", unlimitedPackageMessage=" + this.unlimitedPackageMessage + ", isJPG=" + this.isJPG + ')';
    }

    /**
     * Assigns each argument straight to its field without copying or null checks, so nested
     * objects are shared with the caller.
     */
    public TopSpecialityResponseResult(MostCommonSymptoms mostCommonSymptom, TopSpeciality topSpeciality, HealthProblemGroup healthProblemGroup, OnlineConsultation onlineConsultation, InclinicConsultation inclinicConsultation, ConsultationHeader consultationHeader, long defaultPincode, String changedDoctorMessage, String rejectChangeDoctorMessage, BenefitsProvided benefitsProvided, String unlimitedPackageMessage, boolean isJPG) {
        this.mostCommonSymptom = mostCommonSymptom;
        this.topSpeciality = topSpeciality;
        this.commonHealthProblem = healthProblemGroup;
        this.onlineConsultation = onlineConsultation;
        this.inclinicConsultation = inclinicConsultation;
        this.consultationHeader = consultationHeader;
        this.defaultPincode = defaultPincode;
        this.changedDoctorMessage = changedDoctorMessage;
        this.rejectChangeDoctorMessage = rejectChangeDoctorMessage;
        this.benefitsProvided = benefitsProvided;
        this.unlimitedPackageMessage = unlimitedPackageMessage;
        this.isJPG = isJPG;
    }

    // Each bit set in the mask replaces the matching argument with its default
    public TopSpecialityResponseResult(MostCommonSymptoms mostCommonSymptoms, TopSpeciality topSpeciality2, HealthProblemGroup healthProblemGroup, OnlineConsultation onlineConsultation2, InclinicConsultation inclinicConsultation2, ConsultationHeader consultationHeader2, long defaultPincode, String changedDoctorMessage, String rejectChangeDoctorMessage, BenefitsProvided benefitsProvided2, String unlimitedPackageMessage, boolean isJPG, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits run 1, 2, 4 up to 2048 across the twelve parameters in order. Bit 1024 is tested
        // with == 0 and keeps the argument when clear, which has the same effect as the other
        // tests. Mask 64 alone would reset only defaultPincode to 0L.
        this((mask & 1) != 0 ? null : mostCommonSymptoms, (mask & 2) != 0 ? null : topSpeciality2, (mask & 4) != 0 ? null : healthProblemGroup, (mask & 8) != 0 ? null : onlineConsultation2, (mask & 16) != 0 ? null : inclinicConsultation2, (mask & 32) != 0 ? null : consultationHeader2, (mask & 64) != 0 ? 0L : defaultPincode, (mask & 128) != 0 ? null : changedDoctorMessage, (mask & 256) != 0 ? null : rejectChangeDoctorMessage, (mask & 512) != 0 ? null : benefitsProvided2, (mask & 1024) == 0 ? unlimitedPackageMessage : null, (mask & 2048) != 0 ? false : isJPG);
    }
}
