/*
 * Gson model pairing a BookingResult with a ServiceStatus, with equals, hashCode and toString all
 * based on the values of both fields. The no-argument constructor goes through the flags
 * constructor, which gives a new BookingResult and a null status.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BookingResult;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InClinicBookingResponse implements Serializable {
    @SerializedName("result")
    private BookingResult result;
    @SerializedName("serviceStatus")
    private ServiceStatus serviceStatus;

    public InClinicBookingResponse() {
        this((BookingResult)null, (ServiceStatus)null, 3, (DefaultConstructorMarker)null);
    }

    public InClinicBookingResponse(BookingResult result, ServiceStatus serviceStatus) {
        this.result = result;
        this.serviceStatus = serviceStatus;
    }

    public final BookingResult getResult() {
        return this.result;
    }

    public final ServiceStatus getServiceStatus() {
        return this.serviceStatus;
    }

    /**
     * Bit 1 of flags replaces result with a new BookingResult, and bit 2 replaces serviceStatus
     * with null. The marker is ignored. With flags 3, as the no-argument constructor passes, both
     * arguments are discarded.
     */
    public InClinicBookingResponse(BookingResult result, ServiceStatus serviceStatus, int flags, DefaultConstructorMarker marker) {
        this((flags & 1) != 0
                ? new BookingResult() : result,
                (flags & 2) != 0 ? null : serviceStatus);
    }

    /**
     * Returns true for the same reference, or for another InClinicBookingResponse whose result and
     * serviceStatus both match. Two nulls count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InClinicBookingResponse) {
                InClinicBookingResponse that = (other instanceof InClinicBookingResponse ? (InClinicBookingResponse)other : null);
                if (Intrinsics.areEqual(this.result, that.result) && Intrinsics.areEqual(this.serviceStatus, that.serviceStatus)) {
                    return true;
                }
                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Starts at 0 and folds each field in as result * 31 + hash, with null counting as 0. A null
     * result and a status hashing to 7 give 0 * 31 + 7 = 7.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.result == null ? 0 : this.result.hashCode());
        result = result * 31 + (this.serviceStatus == null ? 0 : this.serviceStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "InClinicAppointmentBookingResponse(result=" + this.result + ", serviceStatus=" + this.serviceStatus + ")";
    }
}
