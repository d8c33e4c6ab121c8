/*
 * Serializable review record that Gson maps field by field to JSON keys, carrying a rating, the
 * rating time and comment text for one consultation and doctor. The constructor fills six of the
 * eight fields; patientname and replycomments stay null unless Gson fills them from incoming JSON.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultationReview implements Serializable {
    @SerializedName("consultationId")
    private String consultationId;
    @SerializedName("doctorId")
    private String doctorId;
    @SerializedName("patientname")
    private String patientname;
    @SerializedName("rating")
    private Float rating;
    @SerializedName("ratedOn")
    private String ratedOn;
    @SerializedName("replycomments")
    private String replycomments;
    /**
     * On output the key is comment; on input Gson accepts either comment or comments, so both
     * spellings land in this field.
     */
    @SerializedName(alternate = {"comments"}, value = "comment")
    private String comment;
    @SerializedName("userId")
    private String userId;

    public ConsultationReview(String userId, String doctorId, Float rating, String ratedOn, String comment, String consultationId) {
        this.userId = userId;
        this.doctorId = doctorId;
        this.rating = rating;
        this.ratedOn = ratedOn;
        this.comment = comment;
        this.consultationId = consultationId;
    }

    public String getConsultationId() {
        return this.consultationId;
    }

    public String getDoctorId() {
        return this.doctorId;
    }

    public Float getRating() {
        return this.rating;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setRatedOn(String ratedOn) {
        this.ratedOn = ratedOn;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }
}
