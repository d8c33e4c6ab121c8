/*
 * Holds a title and a text that Gson maps from JSON, with getters for both. equals, hashCode and
 * toString all take title first, then text, and accept null in either field.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HowItWorks {
    @SerializedName("text")
    private String text;

    @SerializedName("title")
    private String title;

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HowItWorks)) {
            return false;
        }
        HowItWorks object = (HowItWorks) obj;
        if (!Intrinsics.areEqual(this.title, object.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, object.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // A null field counts as 0, so the hash is title * 31 + text; for example, title "a" (hash
        // 97) with a null text gives 97 * 31 = 3007.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String text = this.text;
        int i = 0;
        if (text != null) {
            i = text.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "HowItWorks(title=" + this.title + ", text=" + this.text + ")";
    }
}
