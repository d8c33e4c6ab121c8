/*
 * Gson-mapped record holding an id, a checked flag, a clinic id and two video-consultation prices,
 * all as nullable boxed values. It follows the Kotlin data-class shape: the masked constructor
 * defaults every field to null, and the main constructor stores arguments unchecked. equals,
 * hashCode and toString all cover the five fields in declaration order. No getters are declared.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Media {

    @SerializedName("id")
    private Integer id;
    @SerializedName("checked")
    private Boolean checked;
    @SerializedName("clinicId")
    private Integer clinicId;
    @SerializedName("videoConsultationOfferPrice")
    private Integer videoConsultationOfferPrice;
    @SerializedName("videoConsultationActualPrice")
    private Integer videoConsultationActualPrice;


    /**
     * Mask 31 is 0b11111, so all five bits are set and every field starts null.
     */
    public Media() {
        this(null, null, null, null, null, 31, null);
    }


    /**
     * Compares the five boxed fields with null-safe areEqual, so two equal Integers count as equal
     * even when they are distinct objects.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Media)) {
            return false;
        } else {
            Media that = (Media) other;
            if (!Intrinsics.areEqual(id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(checked, that.checked)) {
                return false;
            } else if (!Intrinsics.areEqual(clinicId, that.clinicId)) {
                return false;
            } else if (!Intrinsics.areEqual(videoConsultationOfferPrice, that.videoConsultationOfferPrice)) {
                return false;
            } else {
                return Intrinsics.areEqual(videoConsultationActualPrice, that.videoConsultationActualPrice);
            }
        }
    }


    /**
     * 31-multiplier hash over the five fields, with null giving 0. For example, id = 2 with every
     * other field null is multiplied by 31 four times, giving 2·31^4 = 1847042.
     */
    @Override
    public int hashCode() {
        Integer id = this.id;
        int result = id != null ? id.hashCode() : 0;

        result = result * 31;
        Boolean checked = this.checked;
        result = (result + (checked != null ? checked.hashCode() : 0)) * 31;
        Integer value = clinicId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = videoConsultationOfferPrice;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = videoConsultationActualPrice;
        return result + (value != null ? value.hashCode() : 0);
    }


    /**
     * Renders as Media(id=…, …), printing null fields as "null".
     */
    @Override
    public String toString() {
        Integer id = this.id;
        Boolean checked = this.checked;
        Integer clinicId = this.clinicId;
        Integer videoConsultationOfferPrice = this.videoConsultationOfferPrice;
        Integer videoConsultationActualPrice = this.videoConsultationActualPrice;
        return "Media(id=" + id + ", checked=" + checked + ", clinicId=" + clinicId + ", videoConsultationOfferPrice=" + videoConsultationOfferPrice + ", videoConsultationActualPrice=" + videoConsultationActualPrice + ")";
    }

    /**
     * Performs no null checks, so every field may hold null.
     */
    public Media(Integer id, Boolean checked, Integer clinicId, Integer videoConsultationOfferPrice, Integer videoConsultationActualPrice) {
        super();
        this.id = id;
        this.checked = checked;
        this.clinicId = clinicId;
        this.videoConsultationOfferPrice = videoConsultationOfferPrice;
        this.videoConsultationActualPrice = videoConsultationActualPrice;
    }


    // Kotlin default-arguments constructor: each set bit in the mask selects that parameter's default.
    public Media(Integer id, Boolean checked, Integer clinicId, Integer videoConsultationOfferPrice, Integer videoConsultationActualPrice, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 0x10 in turn replace id, checked, clinicId, the offer price and the
        // actual price with null.
        this((defaultsMask & 1) != 0 ? null : id, (defaultsMask & 2) != 0 ? null : checked,
                (defaultsMask & 4) != 0 ? null : clinicId, (defaultsMask & 8) != 0 ? null : videoConsultationOfferPrice,
                (defaultsMask & 0x10) != 0 ? null : videoConsultationActualPrice);
    }

}
