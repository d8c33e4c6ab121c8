/*
 * Holds the result of detaching attachments as a map from string keys to prescription details,
 * which Gson reads from detachment_result. The no-argument constructor passes mask 1, so the map
 * starts null until deserialization fills it. equals and hashCode follow the map.
 */
package app.coupon.model;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.MstarPrescriptionDetails;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class DetachAttachmentResponse {
    @SerializedName("detachment_result")
    private Map<String, ? extends MstarPrescriptionDetails> detachmentResult;

    public DetachAttachmentResponse() {
        this((Map)null, 1, (DefaultConstructorMarker)null);
    }

    /**
     * Casts the wildcard map to its exact value type without copying, so the caller gets the
     * stored map itself.
     */
    public final Map<String, MstarPrescriptionDetails> getDetachmentResult() {
        return (Map)this.detachmentResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DetachAttachmentResponse)) {
            return false;
        } else {
            DetachAttachmentResponse that = (DetachAttachmentResponse)other;
            return Intrinsics.areEqual(this.detachmentResult, that.detachmentResult);
        }
    }

    @Override
    public int hashCode() {
        Map detachmentResult = this.detachmentResult;
        // A null map and an empty map both hash to 0, yet equals tells them apart.
        return detachmentResult == null ? 0 : detachmentResult.hashCode();
    }

    @Override
    public String toString() {
        return "DetachAttachmentResponse(detachmentResult=" + this.detachmentResult + ")";
    }

    public DetachAttachmentResponse(Map<String, ? extends MstarPrescriptionDetails> detachmentResult) {
        this.detachmentResult = detachmentResult;
    }

    // A set bit 1 in the mask replaces the argument with null.
    public DetachAttachmentResponse(Map detachmentResult, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : detachmentResult);
    }
}
