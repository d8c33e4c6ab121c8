/*
 * Holds a detail text and an icon string that Gson fills from the SerializedName keys, with a
 * getter for each. equals, hashCode and toString all use the two fields in the same order, detail
 * first.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a feature with detail and icon.
 *
 * @property detail Description detail of the feature.
 * @property icon Icon of the feature.
 */
public final class Feature {

    @SerializedName("detail")
    private String detail;

    @SerializedName("icon")
    private String icon;

    public final String getDetail() {
        return detail;
    }

    public final String getIcon() {
        return icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Feature)) return false;

        Feature that = (Feature) other;

        return Intrinsics.areEqual(this.detail, that.detail)
                && Intrinsics.areEqual(this.icon, that.icon);
    }

    @Override
    public int hashCode() {
        // The hash combines detail and then icon with multiplier 31. For detail "a" (hash 97) and
        // icon "b" (hash 98), the result is 31 * 97 + 98 = 3105.
        int result = detail.hashCode();
        result = 31 * result + icon.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Feature(" +
                "detail=" + detail + ", " +
                "icon=" + icon + ")";
    }
}
