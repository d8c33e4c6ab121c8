/*
 * Top-level Gson model for a reply that carries a status string and a nested PaymentKeyResult
 * under result; equality and hashing recurse into that nested object.
 */
package app.payment.keys;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class PaymentKeyResponse {
    @SerializedName("status")private String status;
    @SerializedName("result")private PaymentKeyResult result;

    public final String getStatus() {
        return this.status;
    }

    public final PaymentKeyResult getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other){
        if(this == other) return true;
        if(!(other instanceof PaymentKeyResponse)) return false;
        PaymentKeyResponse o = (PaymentKeyResponse) other;
        if(!Objects.equals(this.status, o.status)) return false;
        if(!Objects.equals(this.result, o.result)) return false;
        return true;
    }

    @Override
    public int hashCode(){
        // Computes status hash times 31 plus result hash, with null counting as 0, and relies on
        // PaymentKeyResult keeping hashCode consistent with equals.
        return (this.status == null ? 0 : this.status.hashCode()) * 31 + (this.result == null ? 0 : this.result.hashCode());
    }

    @Override
    public String toString() {
        return "PaymentKeyResponse(status=" + this.status + ", result=" + this.result + ")";
    }
}
