/*
 * Records a flag together with expiry and start-date values kept as plain strings, mapped from
 * JSON by Gson and usable with Java serialization. No getters or setters are declared, so the
 * fields are read only by equals, hashCode and toString, which use expiry, startDate and status in
 * that order.
 */
package app.model2;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DentStatus implements Serializable {

    @SerializedName("expiry")
    private String expiry;

    @SerializedName("startDate")
    private String startDate;

    /**
     * A boxed Boolean gives three states: true, false, and null when the key is absent.
     */
    @SerializedName("status")
    private Boolean status;

    public DentStatus() {
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check means a DerStatus holding identical values is never equal to a
        // DentStatus.
        if (!(obj instanceof DentStatus)) {
            return false;
        }
        DentStatus dentStatus = (DentStatus) obj;
        // Dates are compared as text without parsing, so two values written in different formats
        // are unequal.
        if (!Intrinsics.areEqual(this.expiry, dentStatus.expiry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, dentStatus.startDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, dentStatus.status);
    }

    @Override
    public int hashCode() {
        String expiry = this.expiry;
        int result = (expiry == null ? 0 : expiry.hashCode()) * 31;
        String startDate = this.startDate;
        result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
        Boolean status = this.status;
        // Boolean hashes as 1231 for true and 1237 for false; with only status true set, the
        // result is 0, then 0, plus 1231 = 1231.
        return result + (status != null ? status.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is Dent, not the class name.
        return "Dent(expiry=" + this.expiry + ", startDate=" + this.startDate + ", status=" + this.status + ")";
    }

    public DentStatus(String expiry, String startDate, Boolean status) {
        this.expiry = expiry;
        this.startDate = startDate;
        this.status = status;
    }

    /** Kotlin default-arguments constructor: each set bit in {@code mask} replaces that argument with null. */
    public DentStatus(String expiry, String startDate, Boolean status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : expiry, (mask & 2) != 0 ? null : startDate, (mask & 4) != 0 ? null : status);
    }
}
