/*
 * Carries the payment part of an order-status reply as seven strings, each bound by Gson to the
 * JSON key in its annotation. No getters or setters are declared. Outside code fills an instance
 * only through the seven-argument constructor or through Gson's reflection, and reads it only
 * through equals, hashCode and toString. Two instances are equal only when all seven fields match,
 * with nulls matching nulls.
 */
package payment2;

import java.io.Serializable;
import java.util.Objects;

public final class JusPayOrderStatusPaymentResponse implements Serializable {
	@com.google.gson.annotations.SerializedName("created")
	private String created;

	@com.google.gson.annotations.SerializedName("txn_id")
	private String txnId;

	@com.google.gson.annotations.SerializedName("rrn")
	private String rrn;

	@com.google.gson.annotations.SerializedName("epg_txn_id")
	private String epgTxnId;

	@com.google.gson.annotations.SerializedName("auth_id_code")
	private String authIdCode;

	@com.google.gson.annotations.SerializedName("resp_code")
	private String respCode;

	@com.google.gson.annotations.SerializedName("resp_message")
	private String respMessage;

	/**
	 * Compares fields in declaration order and returns false at the first mismatch. Objects.equals
	 * treats two nulls as equal, so two instances built by the no-argument constructor are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof JusPayOrderStatusPaymentResponse)) {
			return false;
		}
		JusPayOrderStatusPaymentResponse other = (JusPayOrderStatusPaymentResponse) o;
		if (!Objects.equals(created, other.created)) {
			return false;
		}
		if (!Objects.equals(txnId, other.txnId)) {
			return false;
		}
		if (!Objects.equals(rrn, other.rrn)) {
			return false;
		}
		if (!Objects.equals(epgTxnId, other.epgTxnId)) {
			return false;
		}
		if (!Objects.equals(authIdCode, other.authIdCode)) {
			return false;
		}
		if (!Objects.equals(respCode, other.respCode)) {
			return false;
		}
		if (!Objects.equals(respMessage, other.respMessage)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same field order as equals. A null field adds 0, so an all-null instance hashes
		// to 0 and stays consistent with equals.
		int ret = 0;
		ret = ret * 31 + (created != null ? created.hashCode() : 0);
		ret = ret * 31 + (txnId != null ? txnId.hashCode() : 0);
		ret = ret * 31 + (rrn != null ? rrn.hashCode() : 0);
		ret = ret * 31 + (epgTxnId != null ? epgTxnId.hashCode() : 0);
		ret = ret * 31 + (authIdCode != null ? authIdCode.hashCode() : 0);
		ret = ret * 31 + (respCode != null ? respCode.hashCode() : 0);
		ret = ret * 31 + (respMessage != null ? respMessage.hashCode() : 0);
		return ret;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("JusPayOrderStatusPaymentResponse(created=").append(created)
			.append(", txnId=").append(txnId)
			.append(", rrn=").append(rrn)
			.append(", epgTxnId=").append(epgTxnId)
			.append(", authIdCode=").append(authIdCode)
			.append(", respCode=").append(respCode)
			.append(", respMessage=").append(respMessage)
			.append(")")
			.toString();
	}

	public JusPayOrderStatusPaymentResponse(String created,
			String txnId,
			String rrn,
			String epgTxnId,
			String authIdCode,
			String respCode,
			String respMessage) {
		this.created = created;
		this.txnId = txnId;
		this.rrn = rrn;
		this.epgTxnId = epgTxnId;
		this.authIdCode = authIdCode;
		this.respCode = respCode;
		this.respMessage = respMessage;
	}

	/**
	 * Leaves every field null, which gives Gson a no-argument constructor to call before it sets
	 * fields from JSON.
	 */
	public JusPayOrderStatusPaymentResponse() {
		this(null,
			null,
			null,
			null,
			null,
			null,
			null);
	}
}
