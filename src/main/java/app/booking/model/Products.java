/*
 * Groups a lab description, a price breakdown, a slots-available string and a list of tests, each
 * read from its JSON key. equals, hashCode and toString run in the order tests, labDescription,
 * priceDescription, slotsAvailable. Equality therefore depends on the nested types' own equals,
 * including PriceDescription's comparison of its Number fields.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Products {
    @SerializedName("labDescription")
    private LabDescription labDescription;
    @SerializedName("priceDescription")
    private PriceDescription priceDescription;
    /**
     * Kept as a string, so no numeric check or count is applied to it here.
     */
    @SerializedName("slotsAvailable")
    private String slotsAvailable;
    @SerializedName("tests")
    private List<ZenriVioTest> tests;

    public final LabDescription getLabDescription() {
        return this.labDescription;
    }

    public final PriceDescription getPriceDescription() {
        return this.priceDescription;
    }

    public final String getSlotsAvailable() {
        return this.slotsAvailable;
    }

    public final List<ZenriVioTest> getTests() {
        return this.tests;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Products)) {
            return false;
        }
        Products products = (Products) obj;
        if (!Intrinsics.areEqual(this.tests, products.tests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labDescription, products.labDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceDescription, products.priceDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slotsAvailable, products.slotsAvailable)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds tests, labDescription and priceDescription with the 31 multiplier. slotsAvailable
        // is added last without being multiplied and contributes 0 when null.
        int hashCode = ((((this.tests.hashCode() * 31) + this.labDescription.hashCode()) * 31) + this.priceDescription.hashCode()) * 31;
        String slotsAvailable = this.slotsAvailable;
        return hashCode + (slotsAvailable == null ? 0 : slotsAvailable.hashCode());
    }

    public String toString() {
        return "Products(tests=" + this.tests + ", labDescription=" + this.labDescription + ", priceDescription=" + this.priceDescription + ", slotsAvailable=" + this.slotsAvailable + ')';
    }
}
