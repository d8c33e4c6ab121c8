/*
 * Records a flag with expiry and start-date strings in the same shape as DentStatus, mapped from
 * JSON by Gson and usable with Java serialization. With no accessors declared, its fields are read
 * only by equals, hashCode and toString, all of which use expiry, startDate and status in that
 * order.
 */
package app.model2;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DerStatus implements Serializable {

    @SerializedName("expiry")
    private String expiry;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("status")
    private Boolean status;

    public DerStatus() {
        // Mask 7 sets the three low bits, so expiry, startDate and status all start null.
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another DerStatus can compare equal; a DentStatus with the same three values fails
        // this check.
        if (!(obj instanceof DerStatus)) {
            return false;
        }
        DerStatus derStatus = (DerStatus) obj;
        if (!Intrinsics.areEqual(this.expiry, derStatus.expiry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, derStatus.startDate)) {
            return false;
        }
        // A null status equals only another null status, so an absent flag is distinct from false.
        return Intrinsics.areEqual(this.status, derStatus.status);
    }

    @Override
    public int hashCode() {
        String expiry = this.expiry;
        int result = (expiry == null ? 0 : expiry.hashCode()) * 31;
        String startDate = this.startDate;
        // With only startDate "b" (hash 98) set, the steps give 0, then (0+98)*31 = 3038, plus 0
        // for a null status.
        result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
        Boolean status = this.status;
        return result + (status != null ? status.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is Der, not the class name.
        return "Der(expiry=" + this.expiry + ", startDate=" + this.startDate + ", status=" + this.status + ")";
    }

    public DerStatus(String expiry, String startDate, Boolean status) {
        this.expiry = expiry;
        this.startDate = startDate;
        this.status = status;
    }

    /** Kotlin default-arguments constructor: each set bit in {@code mask} replaces that argument with null. */
    public DerStatus(String expiry, String startDate, Boolean status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : expiry, (mask & 2) != 0 ? null : startDate, (mask & 4) != 0 ? null : status);
    }
}
