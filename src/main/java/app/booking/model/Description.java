/*
 * Holds a title and a list of detail lines from the JSON keys details and title. Nothing in the
 * class assigns the fields, so they start null until filled reflectively. equals compares the
 * lists element by element, as List.equals does.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Description {
    @SerializedName("details")
    private List<String> details;
    @SerializedName("title")
    private String title;

    public final List<String> getDetails() {
        return this.details;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Description)) {
            return false;
        }
        Description description = (Description) obj;
        if (!Intrinsics.areEqual(this.details, description.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, description.title)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes as details times 31 plus title, over the same two fields that
        // equals compares.
        return (this.details.hashCode() * 31) + this.title.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Description(details=");
        sb.append(this.details);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(')');
        return sb.toString();
    }
}
