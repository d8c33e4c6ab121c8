/*
 * Pairs a LabDescription with a PriceDescription under the JSON keys "labDescription" and
 * "priceDescription". Both fields are final and are assigned in the two-argument constructor,
 * which every other constructor reaches. The no-argument constructor calls the masked constructor
 * with mask 3, which nulls both arguments before delegating. equals, hashCode and toString handle
 * the two parts in the same order and accept null in either.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Lab {
    @SerializedName("labDescription")
    private final LabDescription labDescription;

    @SerializedName("priceDescription")
    private final PriceDescription priceDescription;

    public Lab() {
        this(null, null, 3, null);
    }

    public final LabDescription getLabDescription() {
        return this.labDescription;
    }

    public final PriceDescription getPriceDescription() {
        return this.priceDescription;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lab)) {
            return false;
        }
        Lab object = (Lab) obj;
        // Each part is compared with its own equals through a null-safe check, so two Labs whose
        // parts are both null are equal.
        if (!Intrinsics.areEqual(this.labDescription, object.labDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceDescription, object.priceDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LabDescription labDescription = this.labDescription;
        int i = 0;
        // A null part counts as 0, and the result is labDescription * 31 + priceDescription, so
        // two Lab objects built with no arguments both hash to 0.
        int hashCode = (labDescription == null ? 0 : labDescription.hashCode()) * 31;
        PriceDescription priceDescription = this.priceDescription;
        if (priceDescription != null) {
            i = priceDescription.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        LabDescription labDescription = this.labDescription;
        PriceDescription priceDescription = this.priceDescription;
        return "Lab(labDescription=" + labDescription + ", priceDescription=" + priceDescription + ")";
    }

    public Lab(LabDescription labDescription, PriceDescription priceDescription) {
        this.labDescription = labDescription;
        this.priceDescription = priceDescription;
    }

    /**
     * Each set bit in mask swaps the matching argument for null: 1 clears labDescription, 2 clears
     * priceDescription, and 3 clears both. The marker argument is not read.
     */
    public Lab(LabDescription labDescription, PriceDescription priceDescription, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : labDescription, (mask & 2) != 0 ? null : priceDescription);
    }
}
