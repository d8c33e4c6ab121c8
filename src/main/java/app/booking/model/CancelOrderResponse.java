package app.booking.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to cancelling a diagnostics order: the message to show the user.
 */
public class CancelOrderResponse {
    @SerializedName("cancelMessage")
    private String cancelMessage;

    public String getCancelMessage() {
        return cancelMessage;
    }
}
