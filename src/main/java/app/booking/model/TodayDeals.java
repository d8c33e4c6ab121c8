/*
 * Holds a titled list of deal offers with a title colour, bound by Gson, with value equality over
 * all three fields.
 */
package app.booking.model;

import java.util.List;

public final class TodayDeals {
    @com.google.gson.annotations.SerializedName("offers")
    private List<TodayDeal> offers;
    @com.google.gson.annotations.SerializedName("title")
    private String title;
    @com.google.gson.annotations.SerializedName("titleColor")
    private String titleColor;

    public final List<TodayDeal> getOffers() {
        return this.offers;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleColor() {
        return this.titleColor;
    }

    public int hashCode() {
        // Hashes offers, then title, then titleColor, each by calling hashCode directly, so all
        // three must be non-null here. For example, empty offers (1), title "a" (97) and
        // titleColor "b" (98) give (1 * 31 + 97) * 31 + 98 = 4066.
        return (((this.offers.hashCode() * 31) + this.title.hashCode()) * 31) + this.titleColor.hashCode();
    }

    public String toString() {
        return "TodayDeals(offers=" + this.offers + ", title=" + this.title + ", titleColor=" + this.titleColor + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayDeals)) {
            return false;
        }
        TodayDeals todayDeals = (TodayDeals) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.offers, todayDeals.offers)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, todayDeals.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.titleColor, todayDeals.titleColor)) {
            return false;
        }
        return true;
    }
}
