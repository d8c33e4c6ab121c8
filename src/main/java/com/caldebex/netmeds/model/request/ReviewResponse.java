/*
 * Gson-mapped holder for one answer to a review question, pairing the question's id and text with
 * a numeric answer slot and a text answer slot, each read and written through plain accessors.
 */
package com.caldebex.netmeds.model.request;

import com.google.gson.annotations.SerializedName;

public class ReviewResponse {
    /**
     * Boxed Integer, so the field stays null when the JSON has no numberInput key, where a
     * primitive int would read as 0.
     */
    @SerializedName("numberInput")
    private Integer numberInput;
    @SerializedName("questionId")
    private String questionId;
    @SerializedName("questionText")
    private String questionText;
    @SerializedName("textInput")
    private String textInput;

    public Integer getNumberInput() {
        return numberInput;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getTextInput() {
        return textInput;
    }

    public void setNumberInput(final Integer numberInput) {
        this.numberInput = numberInput;
    }

    public void setQuestionId(final String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionText(final String questionText) {
        this.questionText = questionText;
    }

    public void setTextInput(final String textInput) {
        this.textInput = textInput;
    }
}
