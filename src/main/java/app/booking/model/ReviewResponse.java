/*
 * Wraps a single ReviewSection found under the JSON key reviews.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewResponse {
    @SerializedName("reviews")
    private ReviewSection reviews;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof fails on null, so equals(null) returns false.
        return (other instanceof ReviewResponse) && Intrinsics.areEqual(this.reviews, ((ReviewResponse) other).reviews);
    }

    public final ReviewSection getReviews() {
        return this.reviews;
    }

    @Override
    public int hashCode() {
        // reviews is dereferenced, so hashing needs it set, while equals treats two null sections
        // as equal.
        return this.reviews.hashCode();
    }

    @Override
    public String toString() {
        return "ReviewResponse(reviews=" + this.reviews + ")";
    }
}
