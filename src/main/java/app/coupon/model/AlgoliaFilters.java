/*
 * Carries the facet filters as a list of string lists and the numeric filters as an untyped
 * Object, mapped from the JSON keys "facetFilters" and "numericFilters". The no-argument
 * constructor passes mask 3, so both fields start null. equals, hashCode and toString each treat
 * null fields as ordinary values.
 */
package app.coupon.model;

import java.util.List;

public final class AlgoliaFilters {
    @com.google.gson.annotations.SerializedName("facetFilters")
    private final List<List<String>> facetFilters;

    @com.google.gson.annotations.SerializedName("numericFilters")
    private final Object numericFilters;

    public AlgoliaFilters() {
        this(null, null, 3, null);
    }

    public final List<List<String>> getFacetFilters() {
        return this.facetFilters;
    }

    public final Object getNumericFilters() {
        return this.numericFilters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlgoliaFilters)) {
            return false;
        }
        AlgoliaFilters other = (AlgoliaFilters) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.facetFilters, other.facetFilters)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.numericFilters, other.numericFilters)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int numericHash = 0;
        // With both fields null the result is 0. With only numericFilters set, the result is that
        // value's own hash, because the facet part is 0 * 31.
        int hashCode = (this.facetFilters == null ? 0 : this.facetFilters.hashCode()) * 31;
        if (this.numericFilters != null) {
            numericHash = this.numericFilters.hashCode();
        }
        return hashCode + numericHash;
    }

    @Override
    public String toString() {
        return "AlgoliaFilters(facetFilters=" + this.facetFilters + ", numericFilters=" + this.numericFilters + ')';
    }

    @SuppressWarnings("unchecked")
    public AlgoliaFilters(List<? extends List<String>> facetFilters, Object numericFilters) {
        // The unchecked cast only widens the declared element type, and the same list reference is
        // stored.
        this.facetFilters = (List<List<String>>) (List) facetFilters;
        this.numericFilters = numericFilters;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public AlgoliaFilters(List facetFilters, Object numericFilters, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : facetFilters, (mask & 2) != 0 ? null : numericFilters);
    }
}
