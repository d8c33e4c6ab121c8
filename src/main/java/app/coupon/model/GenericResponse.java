/*
 * Wraps a single message string read from JSON. The no-argument constructor leaves the message
 * null through mask 1, and equality and hashing depend only on that message.
 */
package app.coupon.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GenericResponse {
    @SerializedName("message")
    private final String message;

    public GenericResponse() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((GenericResponse) obj).message);
    }

    @Override
    public int hashCode() {
        String message = this.message;
        // A null message hashes to 0; otherwise the hash is exactly the string's own hash, with no
        // 31 multiplier because there is only one field.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        return "GenericResponse(message=" + this.message + ')';
    }

    public GenericResponse(String message) {
        this.message = message;
    }

    // Each bit of mask selects the default value for the matching parameter
    public GenericResponse(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message);
    }
}
