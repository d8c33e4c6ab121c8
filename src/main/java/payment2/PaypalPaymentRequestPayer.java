/*
 * Builds the payer part of an outgoing payment request: a payment method string and a nested
 * payer-info object, each written under the JSON key in its annotation. It can be filled all at
 * once by the two-argument constructor, or step by step through the setters after the no-argument
 * constructor. With Gson's default settings, a field left null is left out of the JSON.
 */
package payment2;

import java.util.Objects;

public final class PaypalPaymentRequestPayer {
	@com.google.gson.annotations.SerializedName("payment_method")
	private String paymentMethod;

	@com.google.gson.annotations.SerializedName("payer_info")
	private PaypalPaymentRequestPayerInfo payerInfo;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PaypalPaymentRequestPayer)) {
			return false;
		}
		PaypalPaymentRequestPayer other = (PaypalPaymentRequestPayer) o;
		if (!Objects.equals(paymentMethod, other.paymentMethod)) {
			return false;
		}
		// Delegates to PaypalPaymentRequestPayerInfo.equals, which compares its four fields.
		if (!Objects.equals(payerInfo, other.payerInfo)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int ret = 0;
		ret = ret * 31 + (paymentMethod != null ? paymentMethod.hashCode() : 0);
		ret = ret * 31 + (payerInfo != null ? payerInfo.hashCode() : 0);
		return ret;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("PaypalPaymentRequestPayer(paymentMethod=").append(paymentMethod)
			.append(", payerInfo=").append(payerInfo)
			.append(")")
			.toString();
	}

	public final void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public final void setPayerInfo(PaypalPaymentRequestPayerInfo payerInfo) {
		this.payerInfo = payerInfo;
	}

	public PaypalPaymentRequestPayer(String paymentMethod,
			PaypalPaymentRequestPayerInfo payerInfo) {
		this.paymentMethod = paymentMethod;
		this.payerInfo = payerInfo;
	}

	public PaypalPaymentRequestPayer() {
		this(null,
			null);
	}
}
