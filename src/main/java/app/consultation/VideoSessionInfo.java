/*
 * A Gson model of a video session reply: the API key, the session id, the publisher and subscriber
 * tokens, a status flag and message, and the consultation and patient ids. Only the key, the
 * session id, the publisher token, the message and the status have getters here.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoSessionInfo implements Serializable {

    @SerializedName("apikey")
    private String apiKey;

    @SerializedName("sessionid")
    private String sessionId;

    @SerializedName("publishertoken")
    private String publisherToken;

    /**
     * The JSON key subscribertoken maps to the field named subscribeToken.
     */
    @SerializedName("subscribertoken")
    private String subscribeToken;

    /**
     * This is a primitive boolean, so a reply with no status key reads as false.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;


    @SerializedName("consultationid")
    private String consultationId;

    @SerializedName("kivipatientid")
    private String kiviPatientId;

    @SerializedName("netmedspatientid")
    private String netmedsPatientId;

    public String getApiKey() {
        return apiKey;
    }

    public String getMessage() {
        return message;
    }

    public String getPublisherToken() {
        return publisherToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isStatus() {
        return status;
    }
}
