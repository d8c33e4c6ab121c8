/*
 * Holds a title and an icon string filled by Gson. equals and hashCode both check title first and
 * icon second.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ObreVel {
    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;

    public final String getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ObreVel)) {
                return false;
            }
            ObreVel obreVel = (ObreVel) obj;
            if (!Intrinsics.areEqual(this.title, obreVel.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon, obreVel.icon)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Both fields are dereferenced, so hashing needs them non-null. With title "a" (97) and
        // icon "b" (98), the result is 97 × 31 + 98 = 3105.
        return (this.title.hashCode() * 31) + this.icon.hashCode();
    }

    public String toString() {
        String title = this.title;
        String icon = this.icon;
        return "ObreVel(title=" + title + ", icon=" + icon + ")";
    }
}
