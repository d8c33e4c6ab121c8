/*
 * Holds a start date, an expiry and a status flag read from JSON by Gson, with equals and hashCode
 * comparing the three fields by value in declaration order.
 */
package app.model2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/* Gen */
public final class PlanValidity implements Serializable {
    @SerializedName("expiry")
    private String expiry;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("status")
    private Boolean status;

    public PlanValidity() {
        // Mask 7 sets bits 0 to 2, so all three fields start null until Gson fills them from the
        // keys present.
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlanValidity) {
                if (!Intrinsics.areEqual(this.expiry, ((PlanValidity) obj).expiry)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.startDate, ((PlanValidity) obj).startDate)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.status, ((PlanValidity) obj).status)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * With only status set to Boolean.TRUE, whose hash is 1231, the first two steps give 0 and the
     * result is 1231.
     */
    @Override
    public int hashCode() {
        String expiry = this.expiry;
        int i = 0;
        int result = (expiry != null ? expiry.hashCode() : 0) * 31;
        String startDate = this.startDate;
        result = (result + (startDate != null ? startDate.hashCode() : 0)) * 31;
        Boolean status = this.status;
        if (status != null) {
            i = status.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "Gen(expiry=" + this.expiry + ", startDate=" + this.startDate + ", status=" + this.status + ")";
    }

    /**
     * Dates are kept as the raw strings from JSON; nothing here parses them or compares them as
     * dates, and status stays null rather than false when absent.
     */
    public PlanValidity(String expiry, String startDate, Boolean status) {
        this.expiry = expiry;
        this.startDate = startDate;
        this.status = status;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public PlanValidity(String expiry, String startDate, Boolean status, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask = 4 nulls only status. The marker argument is never read.
        this((mask & 1) != 0 ? null : expiry, (mask & 2) != 0 ? null : startDate, (mask & 4) != 0 ? null : status);
    }
}
