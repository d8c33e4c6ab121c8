/*
 * Maps one consultation record from JSON through Gson, with some JSON keys differing from the Java
 * names (for example "audioOnly" fills isAudio and "media" fills extras), and exposes part of the
 * data through getters. It is Serializable so it can be passed whole. A custom
 * writeObject/readObject pair carries the raw "test" JSON across Java serialization as text rather
 * than as a JsonElement. Both hooks must keep the same order: the default fields first, then one
 * String or null.
 */
package app.consultation;

import api.model.ConsultationReview;
import api.model.FollowUpSlot;

import java.io.Serializable;

public class ConsultationDetails implements Serializable {
    @com.google.gson.annotations.SerializedName("id")
    private String id;
    @com.google.gson.annotations.SerializedName("pid")
    private String pid;
    @com.google.gson.annotations.SerializedName("creationDate")
    private String creationDate;
    @com.google.gson.annotations.SerializedName("mode")
    private String mode;
    @com.google.gson.annotations.SerializedName("specs")
    private SpecialityItem speciality;
    @com.google.gson.annotations.SerializedName("specialityName")
    private String specialityName;
    @com.google.gson.annotations.SerializedName("status")
    private String status;
    @com.google.gson.annotations.SerializedName("symptoms")
    private String symptoms;
    @com.google.gson.annotations.SerializedName("remark")
    private String remark;
    @com.google.gson.annotations.SerializedName("patient")
    private ConsultationQuestion patient;
    @com.google.gson.annotations.SerializedName("rating")
    private ConsultationReview rating;
    @com.google.gson.annotations.SerializedName("checked")
    private boolean checked;
    @com.google.gson.annotations.SerializedName("callType")
    private String callType;
    @com.google.gson.annotations.SerializedName("startTime")
    private String startTime;
    @com.google.gson.annotations.SerializedName("endTime")
    private String endTime;
    @com.google.gson.annotations.SerializedName("prescriptionStatus")
    private String prescriptionStatus;
    @com.google.gson.annotations.SerializedName("premium")
    private boolean premium;
    @com.google.gson.annotations.SerializedName("followUp")
    private FollowUpSlot followUp;
    /**
     * Gson accepts either "doctor" or "docData" when reading, and writes the field back out under
     * "doctor".
     */
    @com.google.gson.annotations.SerializedName(value = "doctor", alternate = "docData")
    private DoctorDetails doctorInformation;
    @com.google.gson.annotations.SerializedName("userId")
    private String userId;
    /**
     * Kept as an untyped JsonElement, so the "test" value is stored in whatever shape it was
     * parsed; writeObject and readObject convert it to and from its JSON text.
     */
    @com.google.gson.annotations.SerializedName("test")
    private com.google.gson.JsonElement testJson;
    @com.google.gson.annotations.SerializedName("presurl")
    private String presurl;
    @com.google.gson.annotations.SerializedName("isChat")
    private boolean isChat;
    @com.google.gson.annotations.SerializedName("lastMessageTime")
    private String lastMessageTime;
    @com.google.gson.annotations.SerializedName("lastMessage")
    private String lastMessage;
    @com.google.gson.annotations.SerializedName("lastMessageType")
    private String lastMessageType;
    @com.google.gson.annotations.SerializedName("type")
    private String type;
    @com.google.gson.annotations.SerializedName("unreadCount")
    private String unreadCount;
    @com.google.gson.annotations.SerializedName("audioOnly")
    private boolean isAudio;
    @com.google.gson.annotations.SerializedName("doctorName")
    private String doctorName;
    @com.google.gson.annotations.SerializedName("doctorId")
    private String doctorId;
    /**
     * "isExpiry" fills this primitive, so a missing key leaves it false, and
     * isConsultationExpiry() returns it.
     */
    @com.google.gson.annotations.SerializedName("isExpiry")
    private boolean isConsultationExpiry;
    @com.google.gson.annotations.SerializedName("media")
    private ConsultationQuestion extras;
    @com.google.gson.annotations.SerializedName("tatTime")
    private TimeSlot tatTime;
    @com.google.gson.annotations.SerializedName("partnerId")
    private String partnerId;
    @com.google.gson.annotations.SerializedName("chat")
    private ChatSummary chat;
    @com.google.gson.annotations.SerializedName("doctorImage")
    private String doctorImage;
    @com.google.gson.annotations.SerializedName("gender")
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

    public com.google.gson.JsonElement getTestJson() {
        return testJson;
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // The element is set aside and the field cleared, so defaultWriteObject writes null here
        // instead of serializing the JsonElement itself.
        com.google.gson.JsonElement json = testJson;
        testJson = null;
        try {
            out.defaultWriteObject();
        } finally {
            // Restored in finally so this live object keeps its JSON even when defaultWriteObject
            // throws.
            testJson = json;
        }
        // Written after the default fields as a String or null; for example, a parsed {"a":1} goes
        // out as the text {"a":1}. readObject must read it back at this same position.
        out.writeObject(json == null ? null : json.toString());
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json = null;
        try {
            json = (String) in.readObject();
        } catch (java.io.OptionalDataException e) {
            // An OptionalDataException with eof set means the stream holds no further object after
            // the default fields, so testJson is left null; any other case is rethrown.
            if (!e.eof) {
                throw e;
            }
        }
        // A null string gives a null field; otherwise the text is parsed back into a JsonElement,
        // and malformed text makes the parse throw.
        testJson = json == null ? null : new com.google.gson.JsonParser().parse(json);
    }

    public String getUserId() {
        return userId;
    }

    public boolean isConsultationExpiry() {
        return isConsultationExpiry;
    }

    public boolean isPremium() {
        return premium;
    }
}
