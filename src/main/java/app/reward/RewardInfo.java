/*
 * Reward info model with content lines, an id and a title, mapped by Gson and compared by value on
 * all three fields.
 */
package app.reward;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RewardInfo {

    @SerializedName("content")
    private  List<String> content;

    @SerializedName("id")
    private  Integer id;

    @SerializedName("title")
    private  String title;

    public RewardInfo() {
        // Mask 7 sets bits 1, 2 and 4, so every field defaults to null.
        this(null, null, null, 7, null);
    }

    public final List<String> getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof RewardInfo))
            return false;
        RewardInfo other = (RewardInfo) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(this.content, other.content))
            return false;
        if (!Intrinsics.areEqual(this.id, other.id))
            return false;
        if (!Intrinsics.areEqual(this.title, other.title))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0, and the running value is multiplied by 31 before the next field
        // is added, so an instance with all fields null hashes to 0.
        int result = (this.content == null) ? 0 : this.content.hashCode();
        result = result * 31 + ((this.id == null) ? 0 : this.id.hashCode());
        return result * 31 + ((this.title == null) ? 0 : this.title.hashCode());
    }

    @Override
    public String toString() {
        // The printed label reads Info, not RewardInfo.
        return "Info(content=" + this.content + ", id=" + this.id + ", title=" + this.title + ")";
    }

    public RewardInfo(List<String> content, Integer id, String title) {
        this.content = content;
        this.id = id;
        this.title = title;
    }

    // Uses the default value for each argument whose bit is set in mask.
    public RewardInfo(List<String> content, Integer id, String title, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) keeps only id and sets content and title to null.
        this((mask & 1) != 0 ? null : content, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : title);
    }
}
