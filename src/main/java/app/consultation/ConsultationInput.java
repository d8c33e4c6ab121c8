/*
 * A Gson-mapped consultation payload whose consultationId travels under the JSON key "id",
 * together with a message, mode, speciality and reoccur flag; only the message is read back
 * through a getter.
 */
package app.consultation;

public class ConsultationInput {
    @com.google.gson.annotations.SerializedName("id")
    private String consultationId;
    @com.google.gson.annotations.SerializedName("message")
    private String message;
    @com.google.gson.annotations.SerializedName("mode")
    private String mode;
    @com.google.gson.annotations.SerializedName("reoccur")
    private boolean reoccur;
    @com.google.gson.annotations.SerializedName("speciality")
    private String speciality;

    public String getMessage() {
        return message;
    }
}
