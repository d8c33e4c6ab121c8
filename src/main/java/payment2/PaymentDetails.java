/*
 * Immutable row of payment display text: a label, a value, a struck-out value, a free-shipping
 * value and a flag for whether the struck-out value shows. All four strings must be non-null at
 * construction, so equals, hashCode and toString can use them without null checks.
 */
package payment2;

import kotlin.jvm.internal.Intrinsics;

/**data class PaymentDetails*/
public final class PaymentDetails {
    private final String paymentLabel;
    private final String value;
    private final String strikeOutValue;
    private final String freeShippingValue;
    private final boolean isStrikeOutValueVisible;

    /**
     * Each checkNotNullParameter throws, naming the parameter, if its argument is null, and this
     * happens before any field is set; isStrikeOutValueVisible is a primitive and needs no check.
     */
    public PaymentDetails(String paymentLabel, String value, String strikeOutValue, String freeShippingValue, boolean isStrikeOutValueVisible) {
        Intrinsics.checkNotNullParameter(paymentLabel, "paymentLabel");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(strikeOutValue, "strikeOutValue");
        Intrinsics.checkNotNullParameter(freeShippingValue, "freeShippingValue");
        this.paymentLabel = paymentLabel;
        this.value = value;
        this.strikeOutValue = strikeOutValue;
        this.freeShippingValue = freeShippingValue;
        this.isStrikeOutValueVisible = isStrikeOutValueVisible;
    }

    public final String getFreeShippingValue() {
        return this.freeShippingValue;
    }

    public final String getPaymentLabel() {
        return this.paymentLabel;
    }

    public final String getStrikeOutValue() {
        return this.strikeOutValue;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isStrikeOutValueVisible() {
        return this.isStrikeOutValueVisible;
    }

    /**
     * The same instance returns true at once; otherwise fields are compared in declaration order
     * and the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PaymentDetails)) {
                return false;
            }

            PaymentDetails that = (PaymentDetails) other;
            if (!Intrinsics.areEqual(this.paymentLabel, that.paymentLabel)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.strikeOutValue, that.strikeOutValue)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.freeShippingValue, that.freeShippingValue)) {
                return false;
            }

            if (this.isStrikeOutValueVisible != that.isStrikeOutValueVisible) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Calling hashCode directly on the strings works here because the constructor rejected
        // nulls for all four of them.
        int result = this.paymentLabel.hashCode();
        result = result * 31 + this.value.hashCode();
        result = result * 31 + this.strikeOutValue.hashCode();
        result = result * 31 + this.freeShippingValue.hashCode();
        // The flag adds 1 when true and 0 when false, so two objects differing only in the flag
        // get hashes one apart, for example result*31+1 against result*31+0.
        int visible = this.isStrikeOutValueVisible ? 1 : 0;
        if (visible != 0) {
            visible = 1;
        }

        result = result * 31 + visible;
        return result;
    }

    public String toString() {
        return "PaymentDetails(paymentLabel=" + this.paymentLabel + ", value=" + this.value + ", strikeOutValue=" + this.strikeOutValue + ", freeShippingValue=" + this.freeShippingValue + ", isStrikeOutValueVisible=" + this.isStrikeOutValueVisible + ")";
    }
}
