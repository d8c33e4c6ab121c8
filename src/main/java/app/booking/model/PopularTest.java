/*
 * Wraps a list of popular tests; equality and the hash both follow the list's elements in order.
 */
package app.booking.model;

import java.util.List;

public final class PopularTest {
    /**
     * With no SerializedName, Gson binds this field from the JSON key that matches its name under
     * the default naming policy.
     */
    private List<PopularTestDetails> tests;

    public final List<PopularTestDetails> getTests() {
        return this.tests;
    }

    public int hashCode() {
        return this.tests.hashCode();
    }

    public String toString() {
        return "PopularTest(tests=" + this.tests + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopularTest) || !kotlin.jvm.internal.Intrinsics.areEqual(this.tests, ((PopularTest) obj).tests)) {
            return false;
        }
        return true;
    }
}
