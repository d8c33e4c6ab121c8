package app.booking.model;

import com.google.gson.annotations.SerializedName;

/**
 * The result part of a diagnostics error body: the message to show the user.
 */
public final class DiagnosticsErrorResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
