/*
 * Represents a create-or-update reply decoded by Gson: a status string and a nested result, both
 * exposed read-only through getters. Objects compare and hash by these two fields, and the
 * no-argument constructor leaves both null.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JusPayCreateUpdateResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("result")
    private JusPayCreateUpdateResult result;

    public JusPayCreateUpdateResponse() {
        // Mask 3 covers both arguments, bit 1 for status and bit 2 for result, so each passed null
        // is replaced by a default null.
        this(null, null, 3, null);
    }

    public final JusPayCreateUpdateResult getResult() {
        return this.result;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JusPayCreateUpdateResponse)) {
            return false;
        }
        JusPayCreateUpdateResponse jusPayCreateUpdateResponse = (JusPayCreateUpdateResponse) obj;
        if (!Intrinsics.areEqual(this.status, jusPayCreateUpdateResponse.status) || !Intrinsics.areEqual(this.result, jusPayCreateUpdateResponse.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String status = this.status;
        int resultHash = 0;
        // Computed as 31 times the status hash plus the result hash, with 0 for null. For example,
        // a null status with a result hashing to 7 gives 0 + 7 = 7.
        int statusHash = (status == null ? 0 : status.hashCode()) * 31;
        JusPayCreateUpdateResult jusPayCreateUpdateResult = this.result;
        if (jusPayCreateUpdateResult != null) {
            resultHash = jusPayCreateUpdateResult.hashCode();
        }
        return statusHash + resultHash;
    }

    @Override
    public String toString() {
        return "JusPayCreateUpdateResponse(status=" + this.status + ", result=" + this.result + ")";
    }

    public JusPayCreateUpdateResponse(String status, JusPayCreateUpdateResult jusPayCreateUpdateResult) {
        this.status = status;
        this.result = jusPayCreateUpdateResult;
    }

    public JusPayCreateUpdateResponse(String status, JusPayCreateUpdateResult jusPayCreateUpdateResult, int i, DefaultConstructorMarker marker) {
        // A set bit in i swaps the matching argument for null: bit 1 for status, bit 2 for result.
        this((i & 1) != 0 ? null : status, (i & 2) != 0 ? null : jusPayCreateUpdateResult);
    }
}
