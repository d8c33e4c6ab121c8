/*
 * Wraps the lab details, packages and tests parts of one response as Gson binds them. Its equality
 * and hash reach into each part's own equals and hashCode.
 */
package app.booking.model;

public final class LabDetailsResponse {
    /**
     * Bound from the JSON key "labDetails", although the field and its getter are named
     * labDescription.
     */
    @com.google.gson.annotations.SerializedName("labDetails")
    private LabDescription labDescription;
    @com.google.gson.annotations.SerializedName("packagesOffered")
    private PackagesOffered packagesOffered;
    @com.google.gson.annotations.SerializedName("testsOffered")
    private TestsOffered testsOffered;

    public final LabDescription getLabDescription() {
        return this.labDescription;
    }

    public final PackagesOffered getPackagesOffered() {
        return this.packagesOffered;
    }

    public final TestsOffered getTestsOffered() {
        return this.testsOffered;
    }

    /**
     * Any of the three nested objects may be absent; a missing one contributes zero. Their own
     * hashCode methods feed into this one, so a change deep inside any of them changes this hash.
     */
    public int hashCode() {
        return ((((this.labDescription == null ? 0 : this.labDescription.hashCode()) * 31) + (this.packagesOffered == null ? 0 : this.packagesOffered.hashCode())) * 31) + (this.testsOffered == null ? 0 : this.testsOffered.hashCode());
    }

    public String toString() {
        return "LabDetailsResponse(labDescription=" + this.labDescription + ", packagesOffered=" + this.packagesOffered + ", testsOffered=" + this.testsOffered + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabDetailsResponse)) {
            return false;
        }
        LabDetailsResponse labDetailsResponse = (LabDetailsResponse) obj;
        // Each part is compared with areEqual, so two absent parts match, while a present part
        // never matches an absent one. The first mismatch returns false without checking the rest.
        // Comparison follows the same order as hashCode and toString.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.labDescription, labDetailsResponse.labDescription)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.packagesOffered, labDetailsResponse.packagesOffered)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.testsOffered, labDetailsResponse.testsOffered)) {
            return false;
        }
        return true;
    }
}
