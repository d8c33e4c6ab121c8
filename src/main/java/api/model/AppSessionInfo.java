/*
 * Gson-mapped session details; only the session id has a setter, so the other four fields stay
 * null unless Gson fills them from JSON.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class AppSessionInfo {
    @SerializedName("sessionId")
    private String sessionId;

    @SerializedName("appversion")
    private String appversion;

    @SerializedName("source")
    private String source;

    @SerializedName("medium")
    private String medium;

    @SerializedName("customer_id")
    private String customer_id;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
