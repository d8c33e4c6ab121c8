/*
 * Immutable request value holding a user id, a type string, a PaymentUpdatePayload and a package
 * id, all four required non-null at construction. Equality, hashing and the text form are
 * value-based over those four fields in one fixed order. Two separately built requests with equal
 * parts therefore compare equal and land in the same hash bucket.
 */
package api.model;

import kotlin.jvm.internal.Intrinsics;

public final class ConsultationPaymentUpdateRequest {
    private final String userId;
    private final String type;
    private final PaymentUpdatePayload payload;
    private final String packageId;

    public ConsultationPaymentUpdateRequest(String userId, String type, PaymentUpdatePayload payload, String packageId) {
        // Each check throws before any field is assigned if its argument is null, which is why
        // hashCode below can call hashCode on every field without null guards.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        this.userId = userId;
        this.type = type;
        this.payload = payload;
        this.packageId = packageId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsultationPaymentUpdateRequest)) {
            return false;
        }
        ConsultationPaymentUpdateRequest consultationPaymentUpdateRequest = (ConsultationPaymentUpdateRequest) other;
        if (!Intrinsics.areEqual(this.userId, consultationPaymentUpdateRequest.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, consultationPaymentUpdateRequest.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, consultationPaymentUpdateRequest.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageId, consultationPaymentUpdateRequest.packageId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.userId.hashCode() * 31;
        String type = this.type;
        // Folds the field hashes with 31 in the order userId, type, payload, packageId; e.g.
        // component hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return ((((i + type.hashCode()) * 31) + this.payload.hashCode()) * 31) + this.packageId.hashCode();
    }

    @Override
    public String toString() {
        String userId = this.userId;
        String type = this.type;
        return "ConsultationPaymentUpdateRequest(userId=" + userId + ", type=" + type + ", payload=" + this.payload + ", packageId=" + this.packageId + ")";
    }
}
