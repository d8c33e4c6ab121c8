/*
 * Serializable holder for a list of eligibility entries mapped from the JSON key
 * "paymentMethodsEligibility"; equality, hash and text form all follow that one list.
 */
package payment2;

import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**data class CredAppsData*/
public final class CredAppsData implements Serializable {
    @SerializedName("paymentMethodsEligibility")
    private List<CredEligibility> paymentMethodEligiblity;

    public final List<CredEligibility> getPaymentMethodEligiblity() {
        return this.paymentMethodEligiblity;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CredAppsData)) {
                return false;
            }

            CredAppsData that = (CredAppsData) other;
            // Intrinsics.areEqual treats two null lists as equal; otherwise List.equals compares
            // element by element in order, so the same entries in another order are not equal.
            if (!Intrinsics.areEqual(this.paymentMethodEligiblity, that.paymentMethodEligiblity)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // A null list hashes to 0, which matches the null case in equals.
        return this.paymentMethodEligiblity != null ? this.paymentMethodEligiblity.hashCode() : 0;
    }

    public String toString() {
        return "CredAppsData(paymentMethodEligiblity=" + this.paymentMethodEligiblity + ")";
    }
}
