/*
 * Wraps one transaction reply: service and request identifiers, an error flag with its code and
 * message, and a nested JusPayTransactionPayload, all bound to JSON keys by Gson. Callers read the
 * flag, the payload and the request id through getters; the other fields show only in equals,
 * hashCode and toString. Equality descends into the payload, so two replies are equal only when
 * their payloads are equal field by field.
 */
package payment2;

import java.util.Objects;

public final class JusPayTransactionResponse {
	@com.google.gson.annotations.SerializedName("service")
	private String service;

	@com.google.gson.annotations.SerializedName("requestId")
	private String requestId;

	@com.google.gson.annotations.SerializedName("payload")
	private JusPayTransactionPayload payload;

	@com.google.gson.annotations.SerializedName("errorMessage")
	private String errorMessage;

	@com.google.gson.annotations.SerializedName("errorCode")
	private String errorCode;

	/**
	 * A reply without the error key leaves this false, so isError reports no error for it.
	 */
	@com.google.gson.annotations.SerializedName("error")
	private boolean error;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof JusPayTransactionResponse)) {
			return false;
		}
		JusPayTransactionResponse other = (JusPayTransactionResponse) o;
		if (!Objects.equals(service, other.service)) {
			return false;
		}
		if (!Objects.equals(requestId, other.requestId)) {
			return false;
		}
		if (!Objects.equals(payload, other.payload)) {
			return false;
		}
		if (!Objects.equals(errorMessage, other.errorMessage)) {
			return false;
		}
		if (!Objects.equals(errorCode, other.errorCode)) {
			return false;
		}
		if (error != other.error) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int ret = 0;
		// Objects.hashCode returns 0 for null, the same result as the explicit null check used for
		// the payload.
		ret = ret * 31 + Objects.hashCode(service);
		ret = ret * 31 + Objects.hashCode(requestId);
		ret = ret * 31 + (payload != null ? payload.hashCode() : 0);
		ret = ret * 31 + Objects.hashCode(errorMessage);
		ret = ret * 31 + Objects.hashCode(errorCode);
		ret = ret * 31 + (error ? 1 : 0);
		return ret;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("JusPayTransactionResponse(service=").append(service)
			.append(", requestId=").append(requestId)
			.append(", payload=").append(payload)
			.append(", errorMessage=").append(errorMessage)
			.append(", errorCode=").append(errorCode)
			.append(", error=").append(error)
			.append(")")
			.toString();
	}

	public final boolean isError() {
		return error;
	}

	public final JusPayTransactionPayload getPayload() {
		return payload;
	}

	public final String getRequestId() {
		return requestId;
	}
}
