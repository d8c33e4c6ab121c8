/*
 * Immutable response holding one status string that Gson fills from the JSON key status. The value
 * may be null: two null statuses count as equal, and a null status hashes to 0.
 */
package app.order;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PGResponse {
    @SerializedName("status")
    private final String status;

    public PGResponse(String status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PGResponse)) {
            return false;
        } else {
            PGResponse that = (PGResponse)other;
            return Intrinsics.areEqual(this.status, that.status);
        }
    }

    @Override
    public int hashCode() {
        return this.status == null ? 0 : this.status.hashCode();
    }

    @Override
    public String toString() {
        return "PGResponse(status=" + this.status + ")";
    }
}
