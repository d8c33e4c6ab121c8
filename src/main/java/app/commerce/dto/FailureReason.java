/*
 * Describes why a request failed: a readable reason, a code and a map of extra string details, all
 * filled by Gson from the reply keys. MedicineBaseResponse holds one in its reason field and reads
 * reasonEng from it to build its error message.
 */
package app.commerce.dto;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FailureReason {

    @com.google.gson.annotations.SerializedName("reason_eng")
    private String reasonEng;

    @com.google.gson.annotations.SerializedName("reason_code")
    private String reasonCode;

    @com.google.gson.annotations.SerializedName("additional_info")
    private Map<String, String> additionalInfo;

    public final Map<String, String> getAdditionalInfo() {
        return additionalInfo;
    }

    public final String getReasonCode() {
        return reasonCode;
    }

    public final String getReasonEng() {
        return reasonEng;
    }

    @Override
    public boolean equals(Object other) {
        // A FailureReason compares field by field, with null equal to null. Null and every other
        // type yield false.
        if (other instanceof FailureReason fr) {
                return Intrinsics.areEqual(reasonEng, fr.reasonEng)
                        && Intrinsics.areEqual(reasonCode, fr.reasonCode)
                        && Intrinsics.areEqual(additionalInfo, fr.additionalInfo);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three fields in the order equals checks them, with each null adding 0. For
        // example, with only reasonCode set the hash is reasonCode.hashCode() * 31.
        return ((reasonEng == null ? 0 : reasonEng.hashCode()) * 31
                + (reasonCode == null ? 0 : reasonCode.hashCode())) * 31
                + (additionalInfo == null ? 0 : additionalInfo.hashCode());
    }

    @Override
    public String toString() {
        return "MedicineBaseFailureModel(reasonEng=" + reasonEng
                + ", reasonCode=" + reasonCode
                + ", additionalInfo=" + additionalInfo
                + ")";
    }
}
