/*
 * Serializable Gson model of a health questionnaire: age headers and an age description, the
 * questions under JSON key "questionSet", one notification Question, and user details.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.JustDocUserResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class HealthQuestionnaire implements Serializable {

    @SerializedName("age_header")
    private ArrayList<ConsultationQuestion> ageHeaders;

    @SerializedName("age_desc")
    private String ageDescription;

    @SerializedName("user_details")
    private JustDocUserResponse user_details;

    @SerializedName("questionSet")
    private ArrayList<Question> questions;

    @SerializedName("notification")
    private Question notification;

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    /**
     * Lets callers attach user details after parsing, replacing whatever the "user_details" key
     * supplied.
     */
    public void setUserDetails(JustDocUserResponse user_details){
        this.user_details = user_details;
    }
}
