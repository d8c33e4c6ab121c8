/*
 * Mutable record of eight nullable fields (two Integers, five strings and a list of answer
 * strings) with equals and hashCode computed over all eight values. Instances are built either
 * directly with all eight values or through the masked constructor, where a bit mask turns chosen
 * arguments into null. The no-argument constructor takes that masked path with every bit set. copy
 * builds a fresh instance from the values it is given, and copy$default first fills masked
 * arguments from an existing instance and then calls copy. Setters change fields in place, so an
 * instance's hash follows its current contents.
 */
package app.consult2;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BotQuestion {
    private String answerType;
    /**
     * equals and hashCode reach this list through List.equals and List.hashCode, so element order
     * matters. The constructor stores the caller's list reference as it is.
     */
    private List<String> answerValues;
    private Integer id;
    private String message;
    private String name;
    private Integer nextQuestion;
    private String note;
    private String type;

    public BotQuestion() {
        // 0xff is 255, which sets the low eight bits, one for each field. The masked constructor
        // therefore passes null for every argument, and the nulls given here are replaced anyway.
        this(null, null, null, null, null, null, null, null,0xff, null);
    }

    /* Each set bit in mask keeps the matching field of the source question instead of the given argument. */
    public static BotQuestion copy$default(BotQuestion botQuestion, Integer id, Integer nextQuestion, String message, String answerType, String type, String name, String note, List answerValues, int mask, Object marker) {
        // Example: mask 5 sets bits 1 and 4. The result keeps the source's id and message and
        // takes the other six values from the arguments. marker is never read.
        return botQuestion.copy((mask & 1) != 0 ? botQuestion.id : id, (mask & 2) != 0 ? botQuestion.nextQuestion : nextQuestion, (mask & 4) != 0 ? botQuestion.message : message, (mask & 8) != 0 ? botQuestion.answerType : answerType, (mask & 16) != 0 ? botQuestion.type : type, (mask & 32) != 0 ? botQuestion.name : name, (mask & 64) != 0 ? botQuestion.note : note, (mask & 128) != 0 ? botQuestion.answerValues : answerValues);
    }

    public final BotQuestion copy(Integer id, Integer nextQuestion, String message, String answerType, String type, String name, String note, List<String> answerValues) {
        // Always returns a new object. When copy$default is called with bit 128 set, the copy
        // shares the source's answerValues list instead of getting a duplicate.
        return new BotQuestion(id, nextQuestion, message, answerType, type, name, note, answerValues);
    }

    public String toString() {
        Integer id = this.id;
        Integer nextQuestion = this.nextQuestion;
        String message = this.message;
        String answerType = this.answerType;
        String type = this.type;
        String name = this.name;
        String note = this.note;
        List<String> answerValues = this.answerValues;
        return "SocketBotQuestion(id=" + id + ", nextQuestion=" + nextQuestion + ", message=" + message + ", answerType=" + answerType + ", type=" + type + ", name=" + name + ", note=" + note + ", answerValues=" + answerValues + ")";
    }

    public int hashCode() {
        Integer id = this.id;
        int valuesHash = 0;
        // Uses the usual 31-based combination in the order id, nextQuestion, message, answerType,
        // type, name, note, answerValues, and a null counts as 0. With all fields null the result
        // is 0. With only id = 1 it is 31^7 = 27512614111, which wraps in int arithmetic to
        // 1742810335.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        Integer nextQuestion = this.nextQuestion;
        int nextQuestionHash = (idHash + (nextQuestion == null ? 0 : nextQuestion.hashCode())) * 31;
        String message = this.message;
        int messageHash = (nextQuestionHash + (message == null ? 0 : message.hashCode())) * 31;
        String answerType = this.answerType;
        int answerTypeHash = (messageHash + (answerType == null ? 0 : answerType.hashCode())) * 31;
        String type = this.type;
        int typeHash = (answerTypeHash + (type == null ? 0 : type.hashCode())) * 31;
        String name = this.name;
        int nameHash = (typeHash + (name == null ? 0 : name.hashCode())) * 31;
        String note = this.note;
        int noteHash = (nameHash + (note == null ? 0 : note.hashCode())) * 31;
        List<String> answerValues = this.answerValues;
        // valuesHash starts at 0, so a null list adds nothing to the sum.
        if (answerValues != null) {
            valuesHash = answerValues.hashCode();
        }
        // Must stay in step with equals. Both use the same eight fields, so equal questions give
        // equal hashes.
        return noteHash + valuesHash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BotQuestion)) {
            return false;
        }
        BotQuestion botQuestion = (BotQuestion) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. So any two questions with all fields null, such as two no-argument instances, are
        // equal.
        if (!Intrinsics.areEqual(this.id, botQuestion.id) || !Intrinsics.areEqual(this.nextQuestion, botQuestion.nextQuestion) || !Intrinsics.areEqual(this.message, botQuestion.message) || !Intrinsics.areEqual(this.answerType, botQuestion.answerType) || !Intrinsics.areEqual(this.type, botQuestion.type) || !Intrinsics.areEqual(this.name, botQuestion.name) || !Intrinsics.areEqual(this.note, botQuestion.note) || !Intrinsics.areEqual(this.answerValues, botQuestion.answerValues)) {
            return false;
        }
        return true;
    }

    /**
     * Stores every argument as given, nulls included, with no checks.
     */
    public BotQuestion(Integer id, Integer nextQuestion, String message, String answerType, String type, String name, String note, List<String> answerValues) {
        this.id = id;
        this.nextQuestion = nextQuestion;
        this.message = message;
        this.answerType = answerType;
        this.type = type;
        this.name = name;
        this.note = note;
        this.answerValues = answerValues;
    }

    /* Each set bit in mask replaces the matching argument with null. */
    public BotQuestion(Integer id, Integer nextQuestion, String message, String answerType, String type, String name, String note, List answerValues, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 turns id and nextQuestion into null and keeps the other six arguments.
        // marker is never read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : nextQuestion, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : answerType, (mask & 16) != 0 ? null : type, (mask & 32) != 0 ? null : name, (mask & 64) != 0 ? null : note, (mask & 128) != 0 ? null : answerValues);
    }

    public final String getAnswerType() {
        return this.answerType;
    }

    public final List<String> getAnswerValues() {
        return this.answerValues;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getNextQuestion() {
        return this.nextQuestion;
    }

    public final String getNote() {
        return this.note;
    }

    /**
     * All setters mutate in place. Changing a question that is already a key in a hash-based
     * collection changes its hashCode, so it can no longer be found there.
     */
    public final void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public final void setAnswerValues(List<String> answerValues) {
        this.answerValues = answerValues;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNextQuestion(Integer nextQuestion) {
        this.nextQuestion = nextQuestion;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
