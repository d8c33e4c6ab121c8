/*
 * Holds a titled list of Review items and an optional title colour string, all bound from JSON
 * keys that match the field names. equals, hashCode and toString are value-based.
 */
package app.booking.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewSection {
    @SerializedName("reviews")
    private List<Review> reviews;
    @SerializedName("title")
    private String title;
    @SerializedName("titleColor")
    private String titleColor;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewSection)) {
            return false;
        }
        ReviewSection reviewSection = (ReviewSection) other;
        return Intrinsics.areEqual(this.reviews, reviewSection.reviews) && Intrinsics.areEqual(this.title, reviewSection.title) && Intrinsics.areEqual(this.titleColor, reviewSection.titleColor);
    }

    public final List<Review> getReviews() {
        return this.reviews;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * titleColor is returned as the raw string; nothing here parses it into a colour.
     */
    public final String getTitleColor() {
        return this.titleColor;
    }

    @Override
    public int hashCode() {
        // reviews and title must be non-null, and only titleColor is guarded. For example, an
        // empty list (hash 1), title "a" and no colour give (1*31+97)*31+0 = 3968.
        int hashCode = ((this.reviews.hashCode() * 31) + this.title.hashCode()) * 31;
        String titleColor = this.titleColor;
        return hashCode + (titleColor == null ? 0 : titleColor.hashCode());
    }

    @Override
    public String toString() {
        List<Review> reviews = this.reviews;
        String title = this.title;
        String titleColor = this.titleColor;
        // Printed with the label Reviews(...).
        return "Reviews(reviews=" + reviews + ", title=" + title + ", titleColor=" + titleColor + ")";
    }
}
