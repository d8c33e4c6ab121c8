/*
 * Models one transaction of a payment request: an amount object, description, custom value,
 * invoice number, payment options, soft descriptor and an item list, each written under its
 * annotated JSON key by Gson. Five fields have setters. Description and softDescriptor have none,
 * so they can be set only through the seven-argument constructor. Equality and hashing cover all
 * seven fields, and three of them are nested objects compared through their own equals.
 */
package payment2;

import java.util.Objects;

public final class PaypalPaymentRequestTransaction {
	@com.google.gson.annotations.SerializedName("amount")
	private PaypalPaymentRequestAmount amount;

	@com.google.gson.annotations.SerializedName("description")
	private String description;

	@com.google.gson.annotations.SerializedName("custom")
	private String custom;

	@com.google.gson.annotations.SerializedName("invoice_number")
	private String invoiceNumber;

	/**
	 * Holds the options object, whose allowed_payment_method string ends up nested one level below
	 * this transaction in the JSON.
	 */
	@com.google.gson.annotations.SerializedName("payment_options")
	private PaypalPaymentRequestPaymentOptions paymentOptions;

	@com.google.gson.annotations.SerializedName("soft_descriptor")
	private String softDescriptor;

	@com.google.gson.annotations.SerializedName("item_list")
	private PaypalPaymentRequestItemList itemList;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PaypalPaymentRequestTransaction)) {
			return false;
		}
		PaypalPaymentRequestTransaction other = (PaypalPaymentRequestTransaction) o;
		// The amount and the item list are compared with their own types' equals, so this result
		// depends on how those types define equality.
		if (!Objects.equals(amount, other.amount)) {
			return false;
		}
		if (!Objects.equals(description, other.description)) {
			return false;
		}
		if (!Objects.equals(custom, other.custom)) {
			return false;
		}
		if (!Objects.equals(invoiceNumber, other.invoiceNumber)) {
			return false;
		}
		if (!Objects.equals(paymentOptions, other.paymentOptions)) {
			return false;
		}
		if (!Objects.equals(softDescriptor, other.softDescriptor)) {
			return false;
		}
		if (!Objects.equals(itemList, other.itemList)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int ret = 0;
		// Seven fields fold in with factor 31, so the first field's hash is multiplied by 31^6 =
		// 887503681 and int overflow wraps it silently. The result still stays consistent with
		// equals.
		ret = ret * 31 + (amount != null ? amount.hashCode() : 0);
		ret = ret * 31 + (description != null ? description.hashCode() : 0);
		ret = ret * 31 + (custom != null ? custom.hashCode() : 0);
		ret = ret * 31 + (invoiceNumber != null ? invoiceNumber.hashCode() : 0);
		ret = ret * 31 + (paymentOptions != null ? paymentOptions.hashCode() : 0);
		ret = ret * 31 + (softDescriptor != null ? softDescriptor.hashCode() : 0);
		ret = ret * 31 + (itemList != null ? itemList.hashCode() : 0);
		return ret;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("PaypalPaymentRequestTransaction(amount=").append(amount)
			.append(", description=").append(description)
			.append(", custom=").append(custom)
			.append(", invoiceNumber=").append(invoiceNumber)
			.append(", paymentOptions=").append(paymentOptions)
			.append(", softDescriptor=").append(softDescriptor)
			.append(", itemList=").append(itemList)
			.append(")")
			.toString();
	}

	public final void setAmount(PaypalPaymentRequestAmount amount) {
		this.amount = amount;
	}

	public final void setCustom(String custom) {
		this.custom = custom;
	}

	public final void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public final void setPaymentOptions(PaypalPaymentRequestPaymentOptions paymentOptions) {
		this.paymentOptions = paymentOptions;
	}

	public final void setItemList(PaypalPaymentRequestItemList itemList) {
		this.itemList = itemList;
	}

	public PaypalPaymentRequestTransaction(PaypalPaymentRequestAmount amount,
			String description,
			String custom,
			String invoiceNumber,
			PaypalPaymentRequestPaymentOptions paymentOptions,
			String softDescriptor,
			PaypalPaymentRequestItemList itemList) {
		this.amount = amount;
		this.description = description;
		this.custom = custom;
		this.invoiceNumber = invoiceNumber;
		this.paymentOptions = paymentOptions;
		this.softDescriptor = softDescriptor;
		this.itemList = itemList;
	}

	/**
	 * Produces an all-null transaction for the setters to fill. Until setInvoiceNumber and the
	 * other setters run, those keys are absent from the JSON under Gson's default settings, and
	 * description and softDescriptor stay null because they have no setters.
	 */
	public PaypalPaymentRequestTransaction() {
		this(null,
			null,
			null,
			null,
			null,
			null,
			null);
	}
}
