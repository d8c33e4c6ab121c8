/*
 * Serializable Gson model of one chat summary row. It holds the ids of the chat, user and doctor,
 * the last message's text, time and type, and an unread count. It also carries the call type,
 * creation date, and the doctor's name and image.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatSummary implements Serializable {
    @SerializedName("id")
    private String id;

    /**
     * Held as a String, so callers must parse it before comparing or counting.
     */
    @SerializedName("unreadCount")
    private String unreadCount;

    @SerializedName("lastMessage")
    private String lastMessage;

    @SerializedName("lastMessageTime")
    private String lastMessageTime;

    @SerializedName("lastMessageType")
    private String lastMessageType;

    @SerializedName("userId")
    private String userId;

    @SerializedName("callType")
    private String callType;

    @SerializedName("doctorId")
    private String doctorId;

    @SerializedName("creationDate")
    private String creationDate;

    @SerializedName("doctorImage")
    private String doctorImage;

    @SerializedName("doctorName")
    private String doctorName;
}
