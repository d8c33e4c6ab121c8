/*
 * Holds the single allowed-payment-method string for a payment request, written by Gson under the
 * allowed_payment_method key. It can be set through the one-argument constructor or the setter.
 * PaypalPaymentRequestTransaction carries it as its paymentOptions field.
 */
package payment2;

import java.util.Objects;

public final class PaypalPaymentRequestPaymentOptions {
	@com.google.gson.annotations.SerializedName("allowed_payment_method")
	private String allowedPaymentMethod;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PaypalPaymentRequestPaymentOptions)) {
			return false;
		}
		PaypalPaymentRequestPaymentOptions other = (PaypalPaymentRequestPaymentOptions) o;
		if (!Objects.equals(allowedPaymentMethod, other.allowedPaymentMethod)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// With a single field, the result is just that field's hash: "x" gives 0*31 + 120 = 120,
		// and null gives 0.
		int ret = 0;
		ret = ret * 31 + (allowedPaymentMethod != null ? allowedPaymentMethod.hashCode() : 0);
		return ret;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("PaypalPaymentRequestPaymentOptions(allowedPaymentMethod=").append(allowedPaymentMethod)
			.append(")")
			.toString();
	}

	public final void setAllowedPaymentMethod(String allowedPaymentMethod) {
		this.allowedPaymentMethod = allowedPaymentMethod;
	}

	public PaypalPaymentRequestPaymentOptions(String allowedPaymentMethod) {
		this.allowedPaymentMethod = allowedPaymentMethod;
	}

	public PaypalPaymentRequestPaymentOptions() {
		this(null);
	}
}
