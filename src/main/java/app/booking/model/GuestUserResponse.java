/*
 * Carries the guestId and guestSessionId returned for a guest user, with value-based equality over
 * both fields.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GuestUserResponse {
    @SerializedName("guestId")
    private Number guestId;
    @SerializedName("guestSessionId")
    private String guestSessionId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuestUserResponse)) {
            return false;
        }
        GuestUserResponse guestUserResponse = (GuestUserResponse) other;
        return Intrinsics.areEqual(this.guestId, guestUserResponse.guestId) && Intrinsics.areEqual(this.guestSessionId, guestUserResponse.guestSessionId);
    }

    /**
     * guestId is typed Number, so callers pick intValue or longValue when they need a primitive.
     */
    public final Number getGuestId() {
        return this.guestId;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so hashing expects guestId and guestSessionId to be set,
        // while equals accepts nulls.
        return (this.guestId.hashCode() * 31) + this.guestSessionId.hashCode();
    }

    @Override
    public String toString() {
        Number guestId = this.guestId;
        String guestSessionId = this.guestSessionId;
        // The printed label is DiagnosticsGuestUserResponse rather than the class name.
        return "DiagnosticsGuestUserResponse(guestId=" + guestId + ", guestSessionId=" + guestSessionId + ")";
    }
}
