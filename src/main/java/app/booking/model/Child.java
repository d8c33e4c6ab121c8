/*
 * Holds a titled list of strings bound from JSON by Gson, with value equality over the title and
 * the list.
 */
package app.booking.model;

import java.util.List;

public final class Child {
    @com.google.gson.annotations.SerializedName("list")
    private List<String> list;
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    public final List<String> getList() {
        return this.list;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        // Hashes title first and list second, which is the reverse of the field order, and both
        // must be non-null. Example: title "a" (97) and an empty list (1) give 97 * 31 + 1 = 3008.
        return (this.title.hashCode() * 31) + this.list.hashCode();
    }

    public String toString() {
        return "Child(title=" + this.title + ", list=" + this.list + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Child)) {
            return false;
        }
        Child child = (Child) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, child.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.list, child.list)) {
            return false;
        }
        return true;
    }
}
