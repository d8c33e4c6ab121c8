package app.booking.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the other price breakup details.
 *
 * @property title The title of the price breakup.
 * @property price The price value as string.
 * @property isDifferentColor Indicates if the display color is different.
 */
public final class OtherPriceBreakup {

    private final String title;
    private final String price;
    private final boolean isDifferentColor;

    /**
     * title and price are passed to Intrinsics.checkNotNullParameter before any field is assigned; isDifferentColor is a
     * primitive and gets no such call.
     */
    public OtherPriceBreakup(String title, String price, boolean isDifferentColor) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(price, "price");

        this.title = title;
        this.price = price;
        this.isDifferentColor = isDifferentColor;
    }

    public final String getPrice() {
        return price;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isDifferentColor() {
        return isDifferentColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OtherPriceBreakup)) return false;
        OtherPriceBreakup that = (OtherPriceBreakup) other;

        return Intrinsics.areEqual(title, that.title) &&
                Intrinsics.areEqual(price, that.price) &&
                isDifferentColor == that.isDifferentColor;
    }

    @Override
    public int hashCode() {
        // title and price are dereferenced with no null guard. isDifferentColor adds 1 or 0 last,
        // so two breakups that differ only in that flag have hashes one apart.
        int result = title.hashCode();
        result = 31 * result + price.hashCode();
        result = 31 * result + (isDifferentColor ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OtherPriceBreakup(" +
                "title=" + title + ", " +
                "price=" + price + ", " +
                "isDifferentColor=" + isDifferentColor + ")";
    }
}
