/*
 * Serializable model for one question-and-answer item. It carries the question text, an answer, a
 * list of ConsultationQuestion options, an int item type and a multiple-choice flag. Unannotated
 * fields map to JSON keys of the same name under Gson's default naming. Items come either from
 * parsed JSON or from the two value constructors, and setAnswer, setItemType and setOptions let
 * callers change them afterwards.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {
    private String category;
    /**
     * Filled from "answer" or "msg"; if both appear, the later key in the JSON wins.
     */
    @SerializedName(value = "answer", alternate = {"msg"})
    private String answer;
    private int qid;
    private String role;
    private String field;
    private String question;
    private String content;
    private int nextIndex;
    private boolean isContinue;
    private boolean display;
    private String type;
    private String id;
    private List<ConsultationQuestion> options;
    private int itemType;
    private boolean isMultipleChoiceAllowed;
    private String alternateAnswer;
    private int rank;

    /**
     * Leaves every field at its default of null, 0 or false, for Gson or for callers that fill the
     * item in later.
     */
    public Question() {

    }

    /**
     * Builds an item that carries only an answer, with all other fields at their defaults.
     */
    public Question(String answer) {
        this.answer = answer;
    }

    /**
     * Sets what is needed to show a question with options and a possible alternate answer.
     * category, qid, field, rank and the remaining fields keep their defaults.
     */
    public Question(String question, int itemType, List<ConsultationQuestion> options, String answer, boolean isMultipleChoiceAllowed, String alternateAnswer) {
        this.question = question;
        this.itemType = itemType;
        this.options = options;
        this.answer = answer;
        this.isMultipleChoiceAllowed = isMultipleChoiceAllowed;
        this.alternateAnswer = alternateAnswer;
    }

    public String getAlternateAnswer() {
        return alternateAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public String getCategory() {
        return category;
    }

    public int getItemType() {
        return itemType;
    }

    public List<ConsultationQuestion> getOptions() {
        return options;
    }

    public int getQid() {
        return qid;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isMultipleChoiceAllowed() {
        return isMultipleChoiceAllowed;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setOptions(List<ConsultationQuestion> options) {
        this.options = options;
    }

    public String getField() {
        return field;
    }

}
