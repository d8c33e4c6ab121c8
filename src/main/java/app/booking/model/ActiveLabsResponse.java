/*
 * Carries the active-labs answer: a search string, a list of lab ids and a city id, all possibly
 * null. Only cityId has an explicit JSON key; the other two take Gson's naming for their field
 * names. The bit-mask constructor fills omitted arguments with null, and the no-argument
 * constructor uses it to build an all-null instance.
 */
package app.booking.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveLabsResponse {

    private final String algoliaSearchString;
    private final List<Integer> availableLabs;

    @SerializedName("city_id")
    private final String cityId;

    public ActiveLabsResponse() {
        // Mask 7 is bits 1, 2 and 4 together, so all three fields default to null.
        this(null, null, null, 7, null);
    }

    public final String getAlgoliaSearchString() {
        return this.algoliaSearchString;
    }

    public final List<Integer> getAvailableLabs() {
        return this.availableLabs;
    }

    public final String getCityId() {
        return this.cityId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveLabsResponse)) {
            return false;
        }
        ActiveLabsResponse activeLabsResponse = (ActiveLabsResponse) obj;
        if (!Intrinsics.areEqual(this.algoliaSearchString, activeLabsResponse.algoliaSearchString) || !Intrinsics.areEqual(this.availableLabs, activeLabsResponse.availableLabs) || !Intrinsics.areEqual(this.cityId, activeLabsResponse.cityId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, with a null field adding 0. The list's hash depends
        // on both its ids and their order.
        String algoliaSearchString = this.algoliaSearchString;
        int i = 0;
        int searchStringHash = (algoliaSearchString == null ? 0 : algoliaSearchString.hashCode()) * 31;
        List<Integer> availableLabs = this.availableLabs;
        int availableLabsHash = (searchStringHash + (availableLabs == null ? 0 : availableLabs.hashCode())) * 31;
        String cityId = this.cityId;
        if (cityId != null) {
            i = cityId.hashCode();
        }
        return availableLabsHash + i;
    }

    @Override
    public String toString() {
        return "ActiveLabsResponse(algoliaSearchString=" + this.algoliaSearchString + ", availableLabs=" + this.availableLabs + ", cityId=" + this.cityId + ")";
    }

    public ActiveLabsResponse(String algoliaSearchString, List<Integer> availableLabs, String cityId) {
        this.algoliaSearchString = algoliaSearchString;
        // The list reference is stored as passed, so later changes to the caller's list show
        // through getAvailableLabs.
        this.availableLabs = availableLabs;
        this.cityId = cityId;
    }

    // Each bit of the mask marks an argument that takes its default value.
    public ActiveLabsResponse(String algoliaSearchString, List availableLabs, String cityId, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so algoliaSearchString and cityId become null
        // while availableLabs is kept.
        this((mask & 1) != 0 ? null : algoliaSearchString, (mask & 2) != 0 ? null : availableLabs, (mask & 4) != 0 ? null : cityId);
    }
}
