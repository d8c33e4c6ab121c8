/*
 * Immutable update request that combines a user id, a type string and a PaymentPackagePayload. Its
 * value equality cascades into the payload's equals and then into the package's own equals.
 */
package api.model;

import java.util.Objects;

public final class PaymentPackageUpdateRequest {
    private final String userId;
    private final String type;
    private final PaymentPackagePayload payload;

    public PaymentPackageUpdateRequest(String userId, String type, PaymentPackagePayload payload) {
        this.userId = userId;
        this.type = type;
        this.payload = payload;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentPackageUpdateRequest)) {
            return false;
        } else {
            PaymentPackageUpdateRequest that = (PaymentPackageUpdateRequest)other;
            if (!Objects.equals(this.userId, that.userId)) {
                return false;
            } else if (!Objects.equals(this.type, that.type)) {
                return false;
            } else if (!Objects.equals(this.payload, that.payload)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // All three fields must be non-null, since each hashCode is called directly, and the
        // payload's hash also needs its id to be non-null. The fold is (h(userId) * 31 + h(type))
        // * 31 + h(payload).
        return ((this.userId.hashCode() * 31 + this.type.hashCode()) * 31 + this.payload.hashCode());
    }

    public String toString() {
        return "PaymentPackageUpdateRequest(userId=" + this.userId + ", type=" + this.type + ", payload=" + this.payload + ")";
    }
}
