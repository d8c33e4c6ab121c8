/*
 * Holds the single "message" value of an email auth reply. The field is final and set through a
 * constructor, and the no-argument form passes null.
 */
package app.commerce.dto;

import kotlin.jvm.internal.Intrinsics;

public final class EmailAuthResponse {

    @com.google.gson.annotations.SerializedName("message")
    private final String message;

    public EmailAuthResponse(String message) {
        this.message = message;
    }

    /**
     * A message of null here equals any other null-message instance and hashes to 0.
     */
    public EmailAuthResponse() {
        this(null);
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EmailAuthResponse)) {
            return false;
        }

        EmailAuthResponse o = (EmailAuthResponse) other;
        return Intrinsics.areEqual(this.message, o.message);
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        return "EmailAuthResponse(message=" + message + ")";
    }
}
