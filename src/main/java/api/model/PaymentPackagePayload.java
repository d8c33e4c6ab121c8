/*
 * Pairs an id with a PaymentPackage so it can be carried inside a PaymentPackageUpdateRequest,
 * with value equality over both parts.
 */
package api.model;

import java.util.Objects;

import app.consultation.PaymentPackage;

/**
 * Equality and hashing depend on PaymentPackage's own equals and hashCode.
 */
public final class PaymentPackagePayload {
    private final String id;
    /**
     * Unlike id, this field is not final, but nothing here reassigns it after construction.
     */
    private PaymentPackage paymentPackage;

    public PaymentPackagePayload(String id, PaymentPackage paymentPackage) {
        this.id = id;
        this.paymentPackage = paymentPackage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentPackagePayload)) {
            return false;
        } else {
            PaymentPackagePayload that = (PaymentPackagePayload)other;
            if (!Objects.equals(this.id, that.id)) {
                return false;
            } else if (!Objects.equals(this.paymentPackage, that.paymentPackage)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // The id must be non-null because its hashCode is called directly. A null package counts
        // as 0, and equals tolerates nulls in both fields.
        int result = this.id.hashCode() * 31;
        PaymentPackage packageValue = this.paymentPackage;
        return result + (packageValue != null ? packageValue.hashCode() : 0);
    }

    public String toString() {
        return "PaymentPackagePayLoad(id=" + this.id + ", paymentPackage=" + this.paymentPackage + ")";
    }
}
