/*
 * Gson model of a reply with a message, a status string and a ResponseObject. Only message and
 * status have getters.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

public class MessageResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("object")
    private ResponseObject object;

    public String getMessage() {
        return message;
    }

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
