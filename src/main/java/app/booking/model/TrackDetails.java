/*
 * Holds a titled list of tracking entries, bound by Gson, with value equality that accepts null
 * fields.
 */
package app.booking.model;

import java.util.List;

public final class TrackDetails {
    @com.google.gson.annotations.SerializedName("title")
    private String title;
    @com.google.gson.annotations.SerializedName("trackings")
    private List<Tracking> trackings;

    public final String getTitle() {
        return this.title;
    }

    public final List<Tracking> getTrackings() {
        return this.trackings;
    }

    public int hashCode() {
        int hashCode = (this.title == null ? 0 : this.title.hashCode()) * 31;
        List<Tracking> trackings = this.trackings;
        // A null trackings list returns the title part unchanged, which is the same result as
        // adding zero. With title "a" and no list, the hash is 97 * 31 = 3007.
        if (trackings == null) {
            return hashCode;
        }
        return hashCode + trackings.hashCode();
    }

    public String toString() {
        return "TrackDetails(title=" + this.title + ", trackings=" + this.trackings + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackDetails)) {
            return false;
        }
        TrackDetails trackDetails = (TrackDetails) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, trackDetails.title)) {
            return false;
        }
        // The lists match only when their elements are equal and in the same order, or when both
        // are null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trackings, trackDetails.trackings)) {
            return false;
        }
        return true;
    }
}
