/*
 * Holds a title and subtitle pair read by Gson from the JSON keys title and subTitle, with value
 * equality over both fields. The no-argument constructor passes mask 3 to the masked constructor,
 * which nulls both arguments, so an empty header has two null strings.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsultationHeader {
    @SerializedName("title")
    private String title;
    @SerializedName("subTitle")
    private String subTitle;

    public ConsultationHeader() {
        this(null, null, 3, null);
    }

    public ConsultationHeader(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsultationHeader)) {
            return false;
        }
        ConsultationHeader consultationHeader = (ConsultationHeader) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two empty headers compare equal.
        if (!Intrinsics.areEqual(this.title, consultationHeader.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, consultationHeader.subTitle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String title = this.title;
        int lastHash = 0;
        // The title hash is weighted by 31 and the subTitle hash is added, with null counting as
        // 0. For example, title "a" (hash 97) with a null subTitle gives 97 * 31 + 0 = 3007.
        int hashWithTitle = (title != null ? title.hashCode() : 0) * 31;
        String subTitle = this.subTitle;
        if (subTitle != null) {
            lastHash = subTitle.hashCode();
        }
        return hashWithTitle + lastHash;
    }

    public String toString() {
        return "ConsultationHeader(title=" + this.title + ", subTitle=" + this.subTitle + ")";
    }

    // Each bit set in mask replaces the matching argument with null.
    public ConsultationHeader(String title, String subTitle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : subTitle);
    }
}
