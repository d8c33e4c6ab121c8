/*
 * Immutable pairing of a PaymentStatus with an outer id. Equality and hashing delegate to
 * PaymentStatus for the payment part, so two payloads match when the status, the status id and the
 * outer id all match.
 */
package api.model;

import java.util.Objects;

public final class PaymentUpdatePayload {

    private final PaymentStatus payment;

    private final String id;

    public PaymentUpdatePayload(PaymentStatus payment, String id) {
        this.payment = payment;
        this.id = id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentUpdatePayload)) {
            return false;
        } else {
            PaymentUpdatePayload that = (PaymentUpdatePayload)other;
            if (!Objects.equals(this.payment, that.payment)) {
                return false;
            } else if (!Objects.equals(this.id, that.id)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Needs a non-null payment and id here, and through PaymentStatus.hashCode it also needs a
        // non-null status and status id.
        return this.payment.hashCode() * 31 + this.id.hashCode();
    }

    public String toString() {
        PaymentStatus paymentValue = this.payment;
        String idValue = this.id;
        return "PaymentUpdatePayload(payment=" + paymentValue + ", id=" + idValue + ")";
    }
}
