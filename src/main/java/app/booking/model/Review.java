/*
 * Maps one user review from JSON, keeping age, comment, date, name and profile all as strings; the
 * date is not parsed here. Equality is by value across all five fields.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Review {
    @SerializedName("age")
    private String age;
    @SerializedName("comment")
    private String comment;
    @SerializedName("date")
    private String date;
    @SerializedName("name")
    private String name;
    @SerializedName("profile")
    private String profile;

    public final String getAge() {
        return this.age;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfile() {
        return this.profile;
    }

    public int hashCode() {
        // Folds age, comment, date, name and profile in that order with multiplier 31. Every field
        // is dereferenced, so hashing a review missing any key throws NullPointerException.
        return (((((((this.age.hashCode() * 31) + this.comment.hashCode()) * 31) + this.date.hashCode()) * 31) + this.name.hashCode()) * 31) + this.profile.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Review)) {
            return false;
        }
        Review review = (Review) obj;
        // areEqual is null-safe, so unlike hashCode this comparison accepts missing fields.
        if (!Intrinsics.areEqual(this.age, review.age) || !Intrinsics.areEqual(this.comment, review.comment) || !Intrinsics.areEqual(this.date, review.date) || !Intrinsics.areEqual(this.name, review.name) || !Intrinsics.areEqual(this.profile, review.profile)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "Review(age=" + this.age + ", comment=" + this.comment + ", date=" + this.date + ", name=" + this.name + ", profile=" + this.profile + ")";
    }
}
