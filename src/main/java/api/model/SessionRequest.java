/*
 * Serializable holder for a single session id under the JSON key "sessionId", with a getter and a
 * final setter that stores the value unchanged.
 */
package api.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SessionRequest implements Serializable {
    @SerializedName("sessionId")
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
