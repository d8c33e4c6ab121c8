/*
 * Gson model of a consultation record. Of its fields, only the consultation id, read from JSON key
 * "id", has a getter.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

public class Consultation {

    @SerializedName("message")
    private String message;

    @SerializedName("reoccur")
    private boolean reoccur;

    @SerializedName("id")
    private String consultationId;

    @SerializedName("speciality")
    private String speciality;

    @SerializedName("mode")
    private String mode;

    public String getConsultationId() {
        return consultationId;
    }

}
