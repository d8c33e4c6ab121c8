/*
 * Groups a heading text and its colour with a list of SimpleLabDetails entries, all filled by Gson
 * and read through getters. equals, hashCode and toString use title, labs and titleColor in that
 * order.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerLabs {
    @SerializedName("labs")
    private List<SimpleLabDetails> labs;
    @SerializedName("title")
    private String title;
    @SerializedName("titleColor")
    private String titleColor;

    public final List<SimpleLabDetails> getLabs() {
        return this.labs;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleColor() {
        return this.titleColor;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PartnerLabs)) {
                return false;
            }
            PartnerLabs partnerLabs = (PartnerLabs) obj;
            if (!Intrinsics.areEqual(this.title, partnerLabs.title)) {
                return false;
            }
            // Two lab lists are equal only when they have the same size and pairwise-equal
            // SimpleLabDetails in the same order.
            if (!Intrinsics.areEqual(this.labs, partnerLabs.labs)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.titleColor, partnerLabs.titleColor)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // All three fields are dereferenced, so hashing needs each one non-null. The labs part
        // comes from List.hashCode over every SimpleLabDetails in order.
        return (((this.title.hashCode() * 31) + this.labs.hashCode()) * 31) + this.titleColor.hashCode();
    }

    public String toString() {
        String title = this.title;
        List<SimpleLabDetails> labs = this.labs;
        String titleColor = this.titleColor;
        return "PartnerLabs(title=" + title + ", labs=" + labs + ", titleColor=" + titleColor + ")";
    }
}
