/*
 * Holds the single "otp" eligibility value read from JSON, with value-based equality, hashing and
 * text form over that one field.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**data class CheckType*/
public final class CheckType {
    /**
     * No constructor or setter here assigns otp, so it stays null unless filled by JSON mapping
     * under the key "otp".
     */
    @SerializedName("otp")
    private OtpEligibility otp;

    public final OtpEligibility getOtp() {
        return this.otp;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CheckType)) {
                return false;
            }

            CheckType that = (CheckType) other;
            if (!Intrinsics.areEqual(this.otp, that.otp)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        return this.otp != null ? this.otp.hashCode() : 0;
    }

    public String toString() {
        return "CheckType(otp=" + this.otp + ")";
    }
}
