/*
 * Carries an OTP value and a state value for a validation request, serialized under the keys otp
 * and state; nulls are rejected at construction.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaytmValidateOtpRequest {

    @SerializedName(value = "otp")
    private String otp;
    @SerializedName(value = "state")
    private String state;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PaytmValidateOtpRequest)) {
            return false;
        }

        PaytmValidateOtpRequest otherRequest = (PaytmValidateOtpRequest) other;
        if (!Intrinsics.areEqual(otp, otherRequest.otp)) {
            return false;
        }
        return Intrinsics.areEqual(state, otherRequest.state);
    }

    @Override
    public int hashCode() {
        int result = 0;

        // Calls hashCode directly on both fields, relying on the constructor's null checks. The
        // result is the otp hash times 31 plus the state hash.
        final int temp = otp.hashCode() * 31;
        result = result + temp;

        result = result + state.hashCode();
        return result;
    }

    public PaytmValidateOtpRequest(String otp, String state) {
        // Throws before any field is assigned if either argument is null.
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(state, "state");
        this.otp = otp;
        this.state = state;
    }

    @Override
    public String toString() {
        return "PaytmValidateOtpRequest(otp=" + otp + ", state=" + state + ")";
    }
}
