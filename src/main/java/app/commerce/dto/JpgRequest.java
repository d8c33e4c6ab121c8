/*
 * Outer reply with a status string and a JpgResult under "result". Among the shown getters,
 * getResult().getHtmlForm() is the only path to the nested data. Equality and hash combine both
 * fields, status first.
 */
package app.commerce.dto;

import kotlin.jvm.internal.Intrinsics;

public final class JpgRequest {

    @com.google.gson.annotations.SerializedName("status")
    private String status;

    @com.google.gson.annotations.SerializedName("result")
    private JpgResult result;

    public final JpgResult getResult() {
        return result;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof JpgRequest)) {
            return false;
        }

        JpgRequest o = (JpgRequest) other;
        return Intrinsics.areEqual(this.status, o.status) && Intrinsics.areEqual(this.result, o.result);
    }

    @Override
    public int hashCode() {
        // With status null and result set, the hash is just result.hashCode(); with both null it
        // is 0.
        return (status == null ? 0 : status.hashCode()) * 31 + (result == null ? 0 : result.hashCode());
    }

    @Override
    public String toString() {
        return "JPGRequest(status=" + status + ", result=" + result + ")";
    }
}
