package api.model;

import java.io.Serializable;

import serialization.JsonKey;

/**
 * Body carrying only a session id under the key "sessionId".
 */
public final class SessionRequest implements Serializable {
    @JsonKey("sessionId")
    private String sessionId;

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
