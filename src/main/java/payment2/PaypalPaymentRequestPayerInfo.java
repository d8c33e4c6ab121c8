/*
 * Describes the payer for a payment request: email, first and last name, and a nested billing
 * address, bound to snake_case JSON keys by Gson. It is mutable, since every field has a setter,
 * and the constructors either set all four fields at once or leave them null.
 * PaypalPaymentRequestPayer holds one of these, and its equals and hashCode call the ones here.
 */
package payment2;

import java.util.Objects;

public final class PaypalPaymentRequestPayerInfo {
	@com.google.gson.annotations.SerializedName("email")
	private String email;

	@com.google.gson.annotations.SerializedName("first_name")
	private String firstName;

	@com.google.gson.annotations.SerializedName("last_name")
	private String lastName;

	@com.google.gson.annotations.SerializedName("billing_address")
	private PaypalPaymentRequestAddress billingAddress;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PaypalPaymentRequestPayerInfo)) {
			return false;
		}
		PaypalPaymentRequestPayerInfo other = (PaypalPaymentRequestPayerInfo) o;
		if (!Objects.equals(email, other.email)) {
			return false;
		}
		if (!Objects.equals(firstName, other.firstName)) {
			return false;
		}
		if (!Objects.equals(lastName, other.lastName)) {
			return false;
		}
		// The address is compared with its own equals, so this result depends on how
		// PaypalPaymentRequestAddress defines equality.
		if (!Objects.equals(billingAddress, other.billingAddress)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int ret = 0;
		// Fields fold in the same order as equals, with factor 31. If email is "e" (hash 101) and
		// nothing else is set, the result is 101 * 31^3 = 3008891, because three more fields
		// follow it.
		ret = ret * 31 + (email != null ? email.hashCode() : 0);
		ret = ret * 31 + (firstName != null ? firstName.hashCode() : 0);
		ret = ret * 31 + (lastName != null ? lastName.hashCode() : 0);
		ret = ret * 31 + (billingAddress != null ? billingAddress.hashCode() : 0);
		return ret;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("PaypalPaymentRequestPayerInfo(email=").append(email)
			.append(", firstName=").append(firstName)
			.append(", lastName=").append(lastName)
			.append(", billingAddress=").append(billingAddress)
			.append(")")
			.toString();
	}

	public final void setEmail(String email) {
		this.email = email;
	}

	public final void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public final void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public final void setBillingAddress(PaypalPaymentRequestAddress billingAddress) {
		this.billingAddress = billingAddress;
	}

	public PaypalPaymentRequestPayerInfo(String email,
			String firstName,
			String lastName,
			PaypalPaymentRequestAddress billingAddress) {
		this.email = email;
		this.firstName = firstName;
		this.lastName = lastName;
		this.billingAddress = billingAddress;
	}

	public PaypalPaymentRequestPayerInfo() {
		this(null,
			null,
			null,
			null);
	}
}
