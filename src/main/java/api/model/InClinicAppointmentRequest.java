/*
 * Mutable Gson model naming an appointment type, a date and a doctor for an in-clinic query, all
 * three nullable. Only date has a getter and setter; the other two come from the constructors or
 * from Gson. Equality and hashing are value-based, treat two null fields as equal and count a null
 * field as hash 0.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InClinicAppointmentRequest {
    @SerializedName("appointmenttype")
    private String appointmenttype;
    @SerializedName("date")
    private String date;
    @SerializedName("doctorid")
    private String doctorid;

    public InClinicAppointmentRequest() {
        // Mask 7 sets the low three bits, so all three fields start null.
        this(null, null, null, 7, null);
    }

    public String getDate() {
        return date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public InClinicAppointmentRequest(String appointmenttype, String date, String doctorid) {
        this.appointmenttype = appointmenttype;
        this.date = date;
        this.doctorid = doctorid;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public InClinicAppointmentRequest(String appointmenttype, String date, String doctorid, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // E.g. mask 2 nulls only date and keeps appointmenttype and doctorid as passed.
        this((i & 1) != 0 ? null : appointmenttype, (i & 2) != 0 ? null : date, (i & 4) != 0 ? null : doctorid);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InClinicAppointmentRequest)) {
            return false;
        }
        InClinicAppointmentRequest inClinicAppointmentRequest = (InClinicAppointmentRequest) other;
        if (!Intrinsics.areEqual(this.appointmenttype, inClinicAppointmentRequest.appointmenttype)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, inClinicAppointmentRequest.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctorid, inClinicAppointmentRequest.doctorid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String appointmenttype = this.appointmenttype;
        // With all fields null the hash is 0; with only doctorid set it is just that string's
        // hash, because the leading zeros stay zero when multiplied by 31.
        int result = (appointmenttype == null ? 0 : appointmenttype.hashCode()) * 31;
        String date = this.date;
        int result2 = (result + (date == null ? 0 : date.hashCode())) * 31;
        String doctorid = this.doctorid;
        return result2 + (doctorid != null ? doctorid.hashCode() : 0);
    }

    @Override
    public String toString() {
        String appointmenttype = this.appointmenttype;
        String date = this.date;
        return "InClinicAppointmentRequest(appointmenttype=" + appointmenttype + ", date=" + date + ", doctorid=" + this.doctorid + ")";
    }
}
