/*
 * Holds a status text, a numeric code and a message that Gson parses from JSON. Only statusCode
 * has a getter, and equals, hashCode and toString use all three fields in the order status,
 * statusCode, message.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the service status.
 *
 * @property status Status text of the service.
 * @property statusCode Status code of the service.
 * @property message Message related to the service.
 */
public final class ServiceStatus {

    @SerializedName("status")
    private String status;

    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("message")
    private String message;

    public final int getStatusCode() {
        return statusCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServiceStatus)) return false;

        ServiceStatus that = (ServiceStatus) other;

        return Intrinsics.areEqual(this.status, that.status)
                && this.statusCode == that.statusCode
                && Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        // statusCode is folded in as its plain int value. For status "a" (hash 97), code 200 and
        // message "b" (hash 98), the hash is 31 * (31 * 97 + 200) + 98 = 99515.
        result = 31 * result + statusCode;
        result = 31 * result + message.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ServiceStatus(" +
                "status=" + status + ", " +
                "statusCode=" + statusCode + ", " +
                "message=" + message + ")";
    }
}
