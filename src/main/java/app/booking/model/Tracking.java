/*
 * Holds a status text, a short status and an active flag read from the JSON keys status,
 * shortStatus and isActive. The flag is a primitive boolean, so it defaults to false and is never
 * null. equals checks it last, after the two strings. hashCode adds 1 for true and 0 for false
 * after two rounds of the 31 multiplier.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Tracking {
    @SerializedName("isActive")
    private boolean isActive;
    @SerializedName("shortStatus")
    private String shortStatus;
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return this.status;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tracking)) {
            return false;
        }
        Tracking tracking = (Tracking) obj;
        if (!Intrinsics.areEqual(this.status, tracking.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortStatus, tracking.shortStatus)) {
            return false;
        }
        // Reached only when both strings match, so the result is exactly whether the two flags
        // agree.
        if (this.isActive == tracking.isActive) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String status = this.status;
        int hashCode = (((status == null ? 0 : status.hashCode()) * 31) + (this.shortStatus == null ? 0 : this.shortStatus.hashCode())) * 31;
        return hashCode + (this.isActive ? 1 : 0);
    }

    public String toString() {
        return "Tracking(status=" + this.status + ", shortStatus=" + this.shortStatus + ", isActive=" + this.isActive + ')';
    }
}
