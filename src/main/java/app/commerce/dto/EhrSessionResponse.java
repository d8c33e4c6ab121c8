/*
 * Outer reply shape whose "result" key holds an EhrSession, so reaching the session takes
 * getResult().getSession(), and either step may return null. Equality and hash defer to the single
 * field.
 */
package app.commerce.dto;

import kotlin.jvm.internal.Intrinsics;

public final class EhrSessionResponse {

    @com.google.gson.annotations.SerializedName("result")
    private EhrSession result;

    public final EhrSession getResult() {
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EhrSessionResponse)) {
            return false;
        }

        EhrSessionResponse o = (EhrSessionResponse) other;
        return Intrinsics.areEqual(result, o.result);
    }

    @Override
    public int hashCode() {
        return result == null ? 0 : result.hashCode();
    }

    @Override
    public String toString() {
        return "EHRSessionResponse(result=" + result + ")";
    }
}
