/*
 * Bundles an image URL, an EventTracker and an int into one value object whose equals, hashCode
 * and toString all read the same three fields, so two instances built from equal arguments compare
 * equal and hash alike.
 */
package app.ads.details;

import java.util.Objects;

import ads.EventTracker;

public final class PreparedJioAdDetails {
    private final EventTracker eventtracker;
    private String imgUrl;
    private final int intValue;

    public PreparedJioAdDetails(String imgUrl, EventTracker eventtracker, int intValue) {
        this.imgUrl = imgUrl;
        this.eventtracker = eventtracker;
        this.intValue = intValue;
    }

    public final EventTracker getEventtracker() {
        return eventtracker;
    }

    public final String getImgUrl() {
        return imgUrl;
    }

    public final int getIntValue() {
        return intValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedJioAdDetails)) {
            return false;
        }
        PreparedJioAdDetails preparedJioAdDetails = (PreparedJioAdDetails) obj;
        // Both reference fields go through Objects.equals, so null on both sides counts as a
        // match; the int is compared directly.
        return Objects.equals(this.imgUrl, preparedJioAdDetails.imgUrl) && Objects.equals(this.eventtracker, preparedJioAdDetails.eventtracker) && this.intValue == preparedJioAdDetails.intValue;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold with null as 0; with a null URL and a null tracker
        // the result is just intValue, since both earlier terms are 0.
        int hashCode = Objects.hashCode(this.imgUrl) * 31;
        EventTracker eventTracker = this.eventtracker;
        return ((hashCode + (eventTracker == null ? 0 : eventTracker.hashCode())) * 31) + this.intValue;
    }

    @Override
    public String toString() {
        String imgUrl = this.imgUrl;
        EventTracker eventTracker = this.eventtracker;
        int intValue = this.intValue;
        return "PreparedJioAdDetails(imgUrl=" + imgUrl + ", eventtracker=" + eventTracker + ", int=" + intValue + ")";
    }
}
