/*
 * Value object for a request that sends the consultation id under the JSON key "cid", together
 * with an amount and a source, all as strings. It has no getters or setters, so values arrive
 * through the three-argument constructor or through Gson. equals, hashCode and toString all
 * tolerate null fields.
 */
package api.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class ConsultationOrderIdCreateRequest {
    @SerializedName("cid")
    private String consultationId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("source")
    private String source;

    /**
     * Gives Gson and callers an instance with all three fields null, which hashes to 0.
     */
    public ConsultationOrderIdCreateRequest() {
        this(null, null, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConsultationOrderIdCreateRequest)) {
            return false;
        } else {
            ConsultationOrderIdCreateRequest that = (ConsultationOrderIdCreateRequest)other;
            if (!Objects.equals(this.consultationId, that.consultationId)) {
                return false;
            } else if (!Objects.equals(this.amount, that.amount)) {
                return false;
            } else {
                return Objects.equals(this.source, that.source);
            }
        }
    }
    /**
     * Uses a 31-multiplier fold with null counted as 0. For consultationId "a" (hash 97) with null
     * amount and source, the result is (97 * 31 + 0) * 31 + 0 = 93217.
     */
    public int hashCode() {
        String value = this.consultationId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.amount;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.source;
        return result + (value != null ? value.hashCode() : 0);
    }
    public String toString() {
        String consultationIdValue = this.consultationId;
        String amountValue = this.amount;
        String sourceValue = this.source;
        return "ConsultationOrderIdCreateRequest(consultationId=" + consultationIdValue + ", amount=" + amountValue + ", source=" + sourceValue + ")";
    }
    public ConsultationOrderIdCreateRequest(String consultationId, String amount, String source) {
        super();
        this.consultationId = consultationId;
        this.amount = amount;
        this.source = source;
    }
}
