/*
 * Wraps one boolean that Gson reads from the JSON key eligible; no constructor sets it, so it
 * stays false when the key is absent.
 */
package payment2;

import com.google.gson.annotations.SerializedName;

public final class OtpEligibility {

    @SerializedName("eligible")
    private boolean eligible;

    public final boolean getEligible() {
        return eligible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpEligibility)) {
            return false;
        }
        OtpEligibility otpEligibility = (OtpEligibility) other;
        return eligible == otpEligibility.eligible;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0; the second test leaves those values unchanged, so equal
        // objects share a hash.
        int value = eligible ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    public String toString() {
        return "Otp(eligible=" + eligible + ")";
    }
}
