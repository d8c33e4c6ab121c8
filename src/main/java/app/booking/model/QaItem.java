/*
 * Gson-mapped question-and-answer pair with getters, and equality and hashing over both strings.
 */
package app.booking.model;

import kotlin.jvm.internal.Intrinsics;

public final class QaItem {
    public final String getAnswer() {
        return this.answer;
    }

    public final String getQuestion() {
        return this.question;
    }

    @com.google.gson.annotations.SerializedName("answer")
    private String answer;
    @com.google.gson.annotations.SerializedName("question")
    private String question;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QaItem)) {
            return false;
        }
        QaItem other = (QaItem) obj;
        if (!Intrinsics.areEqual(this.question, other.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answer, other.answer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String question = this.question;
        int hashCode = (question == null ? 0 : question.hashCode()) * 31;
        String answer = this.answer;
        return hashCode + (answer != null ? answer.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed form starts with QA( rather than the class name.
        return "QA(question=" + this.question + ", answer=" + this.answer + ")";
    }
}
