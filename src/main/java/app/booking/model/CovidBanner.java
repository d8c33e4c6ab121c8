/*
 * Holds a banner's enabled flag, link, title and id, read from the JSON keys of the same names,
 * and compares them by value. The public no-arg constructor goes through the mask constructor. An
 * instance built without arguments therefore has isEnabled set to FALSE and the three strings
 * empty rather than null. equals, hashCode and toString all visit the fields in the order
 * isEnabled, url, title, id.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CovidBanner {
    @SerializedName("isEnabled")
    private final Boolean isEnabled;
    @SerializedName("url")
    private final String url;
    @SerializedName("title")
    private final String title;
    @SerializedName("id")
    private final String id;

    /**
     * Mask 15 is binary 1111, which sets all four default bits, so every null passed here is
     * replaced before it is stored.
     */
    public CovidBanner() {
        this(null, null, null, null, 15, null);
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Boolean getIsEnabled() {
        return this.isEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CovidBanner)) {
            return false;
        }
        CovidBanner covidBanner = (CovidBanner) obj;
        if (!Intrinsics.areEqual(this.isEnabled, covidBanner.isEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, covidBanner.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, covidBanner.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, covidBanner.id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Boolean isEnabled = this.isEnabled;
        int i = 0;
        // Uses the 31-multiplier chain, with 0 for a null field, so two instances that equals
        // accepts also hash alike.
        int hashCode = (isEnabled == null ? 0 : isEnabled.hashCode()) * 31;
        String url = this.url;
        int hashCode2 = (hashCode + (url == null ? 0 : url.hashCode())) * 31;
        String title = this.title;
        int hashCode3 = (hashCode2 + (title == null ? 0 : title.hashCode())) * 31;
        String id = this.id;
        if (id != null) {
            i = id.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        return "CovidBanner(isEnabled=" + this.isEnabled + ", url=" + this.url + ", title=" + this.title + ", id=" + this.id + ')';
    }

    public CovidBanner(Boolean isEnabled, String url, String title, String id) {
        this.isEnabled = isEnabled;
        this.url = url;
        this.title = title;
        this.id = id;
    }

    /**
     * Each set bit in mask swaps its argument for a default: bit 1 gives FALSE for isEnabled, and
     * bits 2, 4 and 8 give an empty string for url, title and id. For example, mask 6 keeps the
     * passed isEnabled and id but blanks url and title.
     */
    public /* synthetic */ CovidBanner(Boolean isEnabled, String url, String title, String id, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? Boolean.FALSE : isEnabled, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : id);
    }
}
