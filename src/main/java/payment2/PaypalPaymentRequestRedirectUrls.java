/*
 * Holds the return and cancel URLs of a payment request as plain strings bound to JSON keys by
 * Gson; nothing here checks that they are well-formed. Both have setters, but only the return URL
 * has a getter, so from outside the cancel URL can be written but not read back.
 */
package payment2;

import java.util.Objects;

public final class PaypalPaymentRequestRedirectUrls {
	@com.google.gson.annotations.SerializedName("return_url")
	private String returnUrl;

	@com.google.gson.annotations.SerializedName("cancel_url")
	private String cancelUrl;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PaypalPaymentRequestRedirectUrls)) {
			return false;
		}
		PaypalPaymentRequestRedirectUrls other = (PaypalPaymentRequestRedirectUrls) o;
		if (!Objects.equals(returnUrl, other.returnUrl)) {
			return false;
		}
		if (!Objects.equals(cancelUrl, other.cancelUrl)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int ret = 0;
		// The return URL is folded in first, then the cancel URL. Swapping the two values changes
		// the hash, because the first is multiplied by 31 and the second is not.
		ret = ret * 31 + (returnUrl != null ? returnUrl.hashCode() : 0);
		ret = ret * 31 + (cancelUrl != null ? cancelUrl.hashCode() : 0);
		return ret;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("PaypalPaymentRequestRedirectUrls(returnUrl=").append(returnUrl)
			.append(", cancelUrl=").append(cancelUrl)
			.append(")")
			.toString();
	}

	public PaypalPaymentRequestRedirectUrls(String returnUrl,
			String cancelUrl) {
		this.returnUrl = returnUrl;
		this.cancelUrl = cancelUrl;
	}

	public PaypalPaymentRequestRedirectUrls() {
		this(null,
			null);
	}

	public final String getReturnUrl() {
		return returnUrl;
	}

	public final void setCancelUrl(String cancelUrl) {
		this.cancelUrl = cancelUrl;
	}

	public final void setReturnUrl(String returnUrl) {
		this.returnUrl = returnUrl;
	}
}
