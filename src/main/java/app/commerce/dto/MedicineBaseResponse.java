/*
 * Generic envelope around a reply: a status whose type varies, a result of type T, a message and a
 * FailureReason, all final and set only through the constructor. isSuccess reads the status,
 * hasResult tests the result, and getErrorMessage turns the nested FailureReason into text.
 */
package app.commerce.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MedicineBaseResponse<T> {

    @com.google.gson.annotations.SerializedName("status")
    private final Object status;

    @com.google.gson.annotations.SerializedName("result")
    private final T result;

    @com.google.gson.annotations.SerializedName("message")
    private final String message;

    @com.google.gson.annotations.SerializedName("reason")
    private final FailureReason reason;

    public MedicineBaseResponse(Object status, T result, String message, FailureReason reason) {
        super();
        this.status = status;
        this.result = result;
        this.message = message;
        this.reason = reason;
    }

    /**
     * Returns reasonEng only when a reason exists and its text is non-empty. A null reason, null
     * text or empty text each give an empty string, so the result is never null.
     */
    public final String getErrorMessage() {
        final FailureReason reason = this.reason;

        if (reason != null) {
            final CharSequence reasonEng = reason.getReasonEng();

            if (reasonEng != null && reasonEng.length() != 0) {
                return reason.getReasonEng();
            }
        }

        return "";
    }

    public final String getMessage() {
        return message;
    }

    public final FailureReason getReason() {
        return reason;
    }

    public final T getResult() {
        return result;
    }

    /**
     * Checks only for null, so a result that is present but empty still counts.
     */
    public final boolean hasResult() {
        return this.result != null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MedicineBaseResponse)) {
            return false;
        }

        MedicineBaseResponse o = (MedicineBaseResponse) other;
        return Intrinsics.areEqual(status, o.status)
                && Intrinsics.areEqual(result, o.result)
                && Intrinsics.areEqual(message, o.message)
                && Intrinsics.areEqual(reason, o.reason);
    }

    // The status field may arrive as the text "Success" (any case) or as a boolean.
    public final boolean isSuccess() {
        // Case is ignored, so "success" and "SUCCESS" give true, while a null status or any other
        // type, such as the number 1, gives false.
        if (this.status != null) {
            if (this.status instanceof String) {
                return StringsKt.equals("Success", (String) this.status, true);
            }

            if (this.status instanceof Boolean) {
                return (Boolean) this.status;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        return (((this.status == null ? 0 : this.status.hashCode()) * 31
                + (this.result == null ? 0 : this.result.hashCode())) * 31
                + (this.message == null ? 0 : this.message.hashCode())) * 31
                + (this.reason == null ? 0 : this.reason.hashCode());
    }

    @Override
    public String toString() {
        return "MedicineBaseResponse(status=" + this.status
                + ", result=" + this.result
                + ", message=" + this.message
                + ", reason=" + this.reason + ")";
    }
}
