package app.consultation;

import api.model.ConsultationReview;
import api.model.FollowUpSlot;

import java.io.Serializable;

/**
 * Implements Serializable, so every object held in these fields must also be serializable when an
 * instance is written out.
 */
public class ConsultationDetails implements Serializable {
    @km.c_2("id")
    private String id;
    @km.c_2("pid")
    private String pid;
    @km.c_2("creationDate")
    private String creationDate;
    @km.c_2("mode")
    private String mode;
    @km.c_2("specs")
    private SpecialityItem speciality;
    @km.c_2("specialityName")
    private String specialityName;
    @km.c_2("status")
    private String status;
    @km.c_2("symptoms")
    private String symptoms;
    @km.c_2("remark")
    private String remark;
    /**
     * patient and extras share the ConsultationQuestion type but sit under different keys,
     * "patient" and "media".
     */
    @km.c_2("patient")
    private ConsultationQuestion patient;
    @km.c_2("rating")
    private ConsultationReview rating;
    /**
     * Primitive booleans here default to false when no value is set, so an absent value and false
     * cannot be told apart.
     */
    @km.c_2("checked")
    private boolean checked;
    @km.c_2("callType")
    private String callType;
    @km.c_2("startTime")
    private String startTime;
    @km.c_2("endTime")
    private String endTime;
    @km.c_2("prescriptionStatus")
    private String prescriptionStatus;
    @km.c_2("premium")
    private boolean premium;
    @km.c_2("followUp")
    private FollowUpSlot followUp;
    /**
     * The only field in this class that lists an alternate key, "docData", beside "doctor".
     * Renaming either string changes which payloads fill it.
     */
    @km.c_2(value = "doctor", alternate = "docData")
    private DoctorDetails doctorInformation;
    @km.c_2("userId")
    private String userId;
    @km.c_2("test")
    private com.google.gson.k_2 testJson;
    @km.c_2("presurl")
    private String presurl;
    @km.c_2("isChat")
    private boolean isChat;
    @km.c_2("lastMessageTime")
    private String lastMessageTime;
    @km.c_2("lastMessage")
    private String lastMessage;
    @km.c_2("lastMessageType")
    private String lastMessageType;
    @km.c_2("type")
    private String type;
    /**
     * unreadCount is held as a String, so callers must parse it before counting and must handle
     * null.
     */
    @km.c_2("unreadCount")
    private String unreadCount;
    @km.c_2("audioOnly")
    private boolean isAudio;
    @km.c_2("doctorName")
    private String doctorName;
    @km.c_2("doctorId")
    private String doctorId;
    @km.c_2("isExpiry")
    private boolean isConsultationExpiry;
    @km.c_2("media")
    private ConsultationQuestion extras;
    @km.c_2("tatTime")
    private TimeSlot tatTime;
    @km.c_2("partnerId")
    private String partnerId;
    @km.c_2("chat")
    private ChatSummary chat;
    @km.c_2("doctorImage")
    private String doctorImage;
    @km.c_2("gender")
    private String gender;

    public String getCreationDate() {
        return creationDate;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public DoctorDetails getDoctorInformation() {
        return doctorInformation;
    }

    public String getEndTime() {
        return endTime;
    }

    public FollowUpSlot getFollowUp() {
        return followUp;
    }

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public ConsultationQuestion getPatient() {
        return patient;
    }

    public String getPid() {
        return pid;
    }

    public String getPrescriptionStatus() {
        return prescriptionStatus;
    }

    public String getPresurl() {
        return presurl;
    }

    public ConsultationReview getRating() {
        return rating;
    }

    public String getRemark() {
        return remark;
    }

    public SpecialityItem getSpeciality() {
        return speciality;
    }

    public String getStatus() {
        return status;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public com.google.gson.k_2 getTestJson() {
        return testJson;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Reads the field stored under "isExpiry". It is false both when the value is false and when
     * it was never set.
     */
    public boolean isConsultationExpiry() {
        return isConsultationExpiry;
    }

    public boolean isPremium() {
        return premium;
    }
}
