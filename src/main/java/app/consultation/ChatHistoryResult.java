/*
 * Gson model of a chat-history result: the message list, a status message and a block of fields
 * that describe a doctor change. The changedDoctor* values are meant to be read together with
 * isDoctorChanged, which is false when its key is absent.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatHistoryResult {
    /**
     * The list is read from the JSON key "object" and stays null if the reply omits it.
     */
    @SerializedName("object")
    private List<ConsultationChat> chatHistoryList;

    @SerializedName("message")
    private String message;

    @SerializedName("isDoctorChanged")
    private boolean isDoctorChanged;

    @SerializedName("changedDoctorMessage")
    private String changedDoctorMessage;

    @SerializedName("changedDoctorId")
    private String changedDoctorId;

    @SerializedName("changedDoctorProfileImageURL")
    private String changedDoctorProfileImageURL;

    @SerializedName("changedDoctorName")
    private String changedDoctorName;

    public String getChangedDoctorId() {
        return changedDoctorId;
    }

    public String getChangedDoctorMessage() {
        return changedDoctorMessage;
    }

    public String getChangedDoctorName() {
        return changedDoctorName;
    }

    public String getChangedDoctorProfileImageURL() {
        return changedDoctorProfileImageURL;
    }

    public List<ConsultationChat> getChatHistoryList() {
        return chatHistoryList;
    }

    public String getMessage() {
        return message;
    }

    public boolean isDoctorChanged() {
        return isDoctorChanged;
    }
}
