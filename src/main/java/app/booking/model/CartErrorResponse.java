/*
 * Holds an error reply read by Gson from the JSON keys errorMessage, message and subText, and
 * exposes the three values read-only. Any of them may be absent and stay null; equals, hashCode
 * and toString all treat null as an ordinary value.
 */
package app.booking.model;

public final class CartErrorResponse {

    @com.google.gson.annotations.SerializedName("errorMessage")
    private String errorMessage;
    @com.google.gson.annotations.SerializedName("message")
    private String message;
    @com.google.gson.annotations.SerializedName("subText")
    private String subText;

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getSubText() {
        return this.subText;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartErrorResponse)) return false;
        CartErrorResponse that = (CartErrorResponse) other;
        // Intrinsics.areEqual is null-safe, so two responses whose message fields are both null
        // still compare equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, that.errorMessage) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message) && kotlin.jvm.internal.Intrinsics.areEqual(this.subText, that.subText);
    }

    /**
     * Folds the three fields with the multiplier 31, with null counting as 0. With only subText
     * set to "a", the steps give 0, then 0, then 97.
     */
    public int hashCode() {
        String errorMessage = this.errorMessage;
        int errorMessageHash = (errorMessage == null ? 0 : errorMessage.hashCode()) * 31;
        String message = this.message;
        int messageHash = (errorMessageHash + (message == null ? 0 : message.hashCode())) * 31;
        String subText = this.subText;
        return messageHash + (subText != null ? subText.hashCode() : 0);
    }

    public String toString() {
        String errorMessage = this.errorMessage;
        String message = this.message;
        String subText = this.subText;
        return "CartErrorResponse(errorMessage=" + errorMessage + ", message=" + message + ", subText=" + subText + ')';
    }
}
