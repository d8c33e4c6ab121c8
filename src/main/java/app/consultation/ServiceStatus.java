/*
 * Holds a status reply decoded by Gson, made up of a message, a status string, a numeric code and
 * a title, each bound to its JSON key. The no-argument constructor passes mask 15 to the mask
 * constructor, so all four fields start null and any key absent from the JSON stays null. equals,
 * hashCode and toString all cover the same four fields.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceStatus implements Serializable {
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("title")
    private String title;

    public ServiceStatus() {
        // 15 is binary 1111, which sets the bits for all four arguments so each becomes null.
        this(null, null, null, null, 15, null);
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Boxed Integer that is null when the JSON omitted statusCode, so unboxing it to int would
     * throw.
     */
    public final Integer getStatusCode() {
        return this.statusCode;
    }

    public final String getTitle() {
        return this.title;
    }

    public ServiceStatus(String message, String status, Integer statusCode, String title) {
        this.message = message;
        this.status = status;
        this.statusCode = statusCode;
        this.title = title;
    }

    // Each set bit in mask replaces the matching argument with null.
    public ServiceStatus(String message, String status, Integer statusCode, String title, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 4 keeps message, status and title but forces statusCode to null; bits
        // above 8 have no effect.
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : statusCode, (mask & 8) != 0 ? null : title);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceStatus)) {
            return false;
        }
        ServiceStatus serviceStatus = (ServiceStatus) other;
        // areEqual is null-safe, so two statuses whose fields are all null compare equal.
        if (Intrinsics.areEqual(this.message, serviceStatus.message) && Intrinsics.areEqual(this.status, serviceStatus.status) && Intrinsics.areEqual(this.statusCode, serviceStatus.statusCode) && Intrinsics.areEqual(this.title, serviceStatus.title)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String message = this.message;
        int titleHash = 0;
        // The result is ((h(message)*31 + h(status))*31 + h(statusCode))*31 + h(title), with null
        // as 0 and overflow wrapping; with only statusCode = 200 set, the hash is 200*31 = 6200.
        int result = (message == null ? 0 : message.hashCode()) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        Integer statusCode = this.statusCode;
        result = (result + (statusCode == null ? 0 : statusCode.hashCode())) * 31;
        String title = this.title;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return result + titleHash;
    }

    @Override
    public String toString() {
        return "ServiceStatus(message=" + this.message + ", status=" + this.status + ", statusCode=" + this.statusCode + ", title=" + this.title + ')';
    }
}
