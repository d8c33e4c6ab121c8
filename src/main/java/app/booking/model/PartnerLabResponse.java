/*
 * Wraps the single PartnerLabs object found under the partnerLabs JSON key, and hands equality,
 * hashing and text form on to it.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerLabResponse {
    @SerializedName("partnerLabs")
    private PartnerLabs partnerLabs;

    public final PartnerLabs getPartnerLabs() {
        return this.partnerLabs;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PartnerLabResponse)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.partnerLabs, ((PartnerLabResponse) obj).partnerLabs)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Needs partnerLabs to be non-null. The hash is exactly the nested object's hash, while
        // equals accepts null on either side.
        return this.partnerLabs.hashCode();
    }

    public String toString() {
        return "PartnerLabResponse(partnerLabs=" + this.partnerLabs + ")";
    }
}
