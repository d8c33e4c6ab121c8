/*
 * Immutable status-and-id pair that PaymentUpdatePayload nests, with value equality over both
 * fields.
 */
package api.model;

import java.util.Objects;

public final class PaymentStatus {
    private final String status;
    private final String id;

    public PaymentStatus(String status, String id) {
        this.status = status;
        this.id = id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentStatus)) {
            return false;
        } else {
            PaymentStatus that = (PaymentStatus)other;
            if (!Objects.equals(this.status, that.status)) {
                return false;
            } else if (!Objects.equals(this.id, that.id)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Both fields must be non-null because each is dereferenced directly. For status "a" (97)
        // and id "b" (98), the hash is 97 * 31 + 98 = 3105.
        return this.status.hashCode() * 31 + this.id.hashCode();
    }

    public String toString() {
        return "PaymentStatus(status=" + this.status + ", id=" + this.id + ")";
    }
}
