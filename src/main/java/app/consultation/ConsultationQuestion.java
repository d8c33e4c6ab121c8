/*
 * Holds one consultation question as Gson reads it, with prescription and video-consultation
 * pricing fields alongside the question text, option list and message array. It is Serializable,
 * so instances can be passed in serialized form. checked and option are the only fields with
 * setters, so they are the only state callers change after parsing.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConsultationQuestion implements Serializable {
    @SerializedName("presurl")
    private String prescriptionURL;
    @SerializedName("id")
    private int id;

    @SerializedName("question")
    private String question;

    @SerializedName("options")
    private List<String> optionsList;

    /**
     * Gson fills value from either the key value or the key val, and writes it back under value.
     */
    @SerializedName(value = "value", alternate = "val")
    private String value;

    @SerializedName("msg")
    private String[] msg;

    @SerializedName("checked")
    private boolean checked;

    @SerializedName("range")
    private String range;

    @SerializedName("videoConsultationActualPrice")
    private int videoConsultationActualPrice;

    @SerializedName("videoConsultationDate")
    private String videoConsultationDate;

    @SerializedName("videoConsultationOfferPrice")
    private int videoConsultationOfferPrice;

    @SerializedName("videoConsultationTime")
    private String videoConsultationTime;

    @SerializedName("imageURL")
    private String imageURL;

    @SerializedName("name")
    private String name;

    @SerializedName("option")
    private String option;
    private int clinicId;
    private String selectedType;

    /**
     * Creates an instance with null references, zero numbers and checked false until Gson or the
     * setters fill it.
     */
    public ConsultationQuestion() {
    }

    public int getId() {
        return id;
    }

    @SerializedName("whomFor")
    private String whomFor;

    public String getWhomFor() {
        return whomFor;
    }

    /**
     * Returns the array itself, so a caller writing into it changes this question's msg.
     */
    public String[] getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getOption() {
        return option;
    }

    public String getQuestion() {
        return question;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setOption(String option) {
        this.option = option;
    }

    /**
     * Sets only question, checked and id; every other field keeps its default of null, 0 or false.
     */
    public ConsultationQuestion(String question, boolean checked, int id) {
        this.question = question;
        this.checked = checked;
        this.id = id;
    }
}
