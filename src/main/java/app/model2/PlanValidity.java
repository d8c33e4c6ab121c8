package app.model2;

import java.io.Serializable;

import km.c_2;
import s00.k_2;
import s00.t_2;

/* Gen */
public final class PlanValidity implements Serializable {
    @c_2("expiry")
    private String expiry;

    @c_2("startDate")
    private String startDate;

    @c_2("status")
    private Boolean status;

    public PlanValidity() {
        // The mask 7 sets bits 0 to 2, one for each of the three fields, so expiry, startDate and
        // status all start null.
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlanValidity) {
                if (!t_2.b(this.expiry, ((PlanValidity) obj).expiry)) {
                    return false;
                }
                if (!t_2.b(this.startDate, ((PlanValidity) obj).startDate)) {
                    return false;
                }
                if (!t_2.b(this.status, ((PlanValidity) obj).status)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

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
        // The printed label is Gen, not the class name, so output reads as Gen(...), also when
        // nested inside Reoccurrence's text.
        return "Gen(expiry=" + this.expiry + ", startDate=" + this.startDate + ", status=" + this.status + ")";
    }

    public PlanValidity(String expiry, String startDate, Boolean status) {
        this.expiry = expiry;
        this.startDate = startDate;
        this.status = status;
    }

    // Every argument whose bit is set in i is replaced by null.
    public PlanValidity(String expiry, String startDate, Boolean status, int i, k_2 defaultConstructorMarker) {
        // For example, i = 4 nulls only status. The marker argument is never read.
        this((i & 1) != 0 ? null : expiry, (i & 2) != 0 ? null : startDate, (i & 4) != 0 ? null : status);
    }
}
