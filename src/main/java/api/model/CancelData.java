/*
 * Mutable value object for a cancellation, with JSON keys that match the field names. equals,
 * hashCode and toString all cover the same three fields. Two instances with equal consultation id,
 * status and appointment id therefore compare equal and hash alike. None of these three methods
 * fails on null fields.
 */
package api.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class CancelData implements Serializable {
    @SerializedName("consultationid")
    private String consultationid;
    @SerializedName("status")
    private Integer status;
    @SerializedName("appointmentid")
    private String appointmentid;

    /**
     * Starts status at 0 rather than null, so a fresh instance is not equal to one built with a
     * null status.
     */
    public CancelData() {
        this(null, 0, null);
    }

    public String getAppointmentid() {
        return appointmentid;
    }

    public final void setAppointmentid(String appointmentid) {
        this.appointmentid = appointmentid;
    }

    public String getConsultationid() {
        return consultationid;
    }

    public final void setConsultationid(String consultationid) {
        this.consultationid = consultationid;
    }

    public Integer getStatus() {
        return status;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CancelData)) {
            return false;
        } else {
            CancelData that = (CancelData)other;
            if (!Objects.equals(this.consultationid, that.consultationid)) {
                return false;
            } else if (!Objects.equals(this.status, that.status)) {
                return false;
            } else {
                return Objects.equals(this.appointmentid, that.appointmentid);
            }
        }
    }
    /**
     * Folds the fields as (h(consultationid) * 31 + h(status)) * 31 + h(appointmentid), counting
     * null as 0. For a default instance this gives (0 * 31 + 0) * 31 + 0 = 0, since Integer 0
     * hashes to 0.
     */
    public int hashCode() {
        String text = this.consultationid;
        int result = (text != null ? text.hashCode() : 0) * 31;
        Integer statusValue = this.status;
        result = (result + (statusValue != null ? statusValue.hashCode() : 0)) * 31;
        text = this.appointmentid;
        return result + (text != null ? text.hashCode() : 0);
    }
    public String toString() {
        return "CancelData(consultationid=" + this.consultationid + ", status=" + this.status + ", appointmentid=" + this.appointmentid + ")";
    }
    public CancelData(String consultationid, Integer status, String appointmentid) {
        this.consultationid = consultationid;
        this.status = status;
        this.appointmentid = appointmentid;
    }
}
