/*
 * Minimal Gson model that reads only a "message" string from a reply.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

public class MessageResponse2 {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
