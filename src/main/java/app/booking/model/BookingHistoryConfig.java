package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents configuration for booking history display.
 *
 * @property isEnabled Indicates if the booking history feature is enabled.
 * @property subTitle Sub-title text for the booking history section.
 * @property title Main title text of the booking history section.
 */
public final class BookingHistoryConfig {

    /**
     * isEnabled has no getter; it is read only by equals, hashCode and toString.
     */
    @SerializedName("isEnabled")
    private boolean isEnabled;

    @SerializedName("subTitle")
    private String subTitle;

    @SerializedName("title")
    private String title;

    public final String getSubTitle() {
        return subTitle;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookingHistoryConfig)) return false;

        BookingHistoryConfig that = (BookingHistoryConfig) other;

        return this.isEnabled == that.isEnabled &&
                Intrinsics.areEqual(this.subTitle, that.subTitle) &&
                Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public int hashCode() {
        // isEnabled seeds the hash as 1 or 0. subTitle and title are dereferenced directly.
        // Example: enabled, subTitle "a", title "b" gives (31 + 97) * 31 + 98 = 4066.
        int result = isEnabled ? 1 : 0;
        result = 31 * result + subTitle.hashCode();
        result = 31 * result + title.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BookingHistoryConfig(" +
                "isEnabled=" + isEnabled + ", " +
                "subTitle=" + subTitle + ", " +
                "title=" + title + ")";
    }
}
