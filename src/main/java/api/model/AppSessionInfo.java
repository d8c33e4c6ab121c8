package api.model;

import serialization.JsonKey;

/**
 * Only sessionId has a setter here; the other fields have no accessors in this class.
 */
public class AppSessionInfo {
    @JsonKey("sessionId")
    private String sessionId;

    @JsonKey("appversion")
    private String appversion;

    @JsonKey("source")
    private String source;

    @JsonKey("medium")
    private String medium;

    @JsonKey("customer_id")
    private String customer_id;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
