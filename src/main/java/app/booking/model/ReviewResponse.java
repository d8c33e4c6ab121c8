package app.booking.model;

import km.c_2;
import s00.t_2;

public final class ReviewResponse {
    @c_2("reviews")
    private ReviewSection reviews;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ReviewResponse) && t_2.b(this.reviews, ((ReviewResponse) other).reviews);
    }

    public final ReviewSection getReviews() {
        return this.reviews;
    }

    @Override
    public int hashCode() {
        // reviews is dereferenced without a null check, so hashing an instance whose reviews is
        // null throws NullPointerException.
        return this.reviews.hashCode();
    }

    @Override
    public String toString() {
        return "ReviewResponse(reviews=" + this.reviews + ")";
    }
}
