/*
 * Holds a titled list of question-and-answer items bound from JSON by Gson, and turns it into a
 * lookup table keyed by question text. getTextMap builds a new map from the stored list on every
 * call, so a change to the list shows up in the next call. equals and hashCode cover the title and
 * the item list.
 */
package app.booking.model;

import java.util.HashMap;
import java.util.List;

public final class CommonQuestions {
    @com.google.gson.annotations.SerializedName("text")
    private List<QaItem> text;
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    // Maps every question that has text to its answer as a one-item list, or to an empty list.
    public final HashMap<String, List<String>> getTextMap() {
        HashMap<String, List<String>> hashMap = new HashMap<>();
        List<QaItem> text = this.text;
        // A null or empty item list gives back an empty map, not null.
        if (!(text == null || text.isEmpty())) {
            for (QaItem item : this.text) {
                String question = item.getQuestion();
                // Items whose question is null or empty are dropped. When two items share a
                // question, the later one wins because put overwrites the earlier entry, and the
                // HashMap keeps no item order.
                if (!(question == null || question.length() == 0)) {
                    hashMap.put(item.getQuestion(), (item.getAnswer() == null || item.getAnswer().length() == 0) ? kotlin.collections.CollectionsKt.emptyList() : kotlin.collections.CollectionsKt.listOf(item.getAnswer()));
                }
            }
        }
        return hashMap;
    }

    public final List<QaItem> getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        // Either field may be null and then adds zero, so with both fields null the hash is 0.
        int hashCode = (this.title == null ? 0 : this.title.hashCode()) * 31;
        List<QaItem> text = this.text;
        if (text == null) {
            return hashCode;
        }
        return hashCode + text.hashCode();
    }

    public String toString() {
        return "CommonQuestions(title=" + this.title + ", text=" + this.text + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonQuestions)) {
            return false;
        }
        CommonQuestions commonQuestions = (CommonQuestions) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, commonQuestions.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, commonQuestions.text)) {
            return false;
        }
        return true;
    }
}
