/*
 * Wraps a single list of PopularPackageDetails read from the JSON key "tests". Equality, hashing
 * and printing all delegate to that list.
 */
package app.booking.model;

import java.util.List;
import java.util.Objects;

public final class PopularPackage {
    @com.google.gson.annotations.SerializedName("tests")
    private List<PopularPackageDetails> tests;

    public final List<PopularPackageDetails> getTests() {
        return this.tests;
    }


    /**
     * Two instances are equal when both lists are null, or when the lists hold equal elements in
     * the same order.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PopularPackage)) {
                return false;
            }

            PopularPackage tests = (PopularPackage) other;
            if (!Objects.equals(this.tests, tests.tests)) {
                return false;
            }

        }

        return true;
    }

    /**
     * A null list hashes to 0. Otherwise List.hashCode is used, which is order-sensitive and gives
     * 1 for an empty list, so null and empty hash differently.
     */
    public int hashCode() {
        List<PopularPackageDetails> tests = this.tests;
        return tests != null ? tests.hashCode() : 0;
    }

    public String toString() {
        List<PopularPackageDetails> tests = this.tests;
        return "PopularPackage(tests=" + tests + ')';
    }
}
