/*
 * Holds offers, a list of package labs and a list of test details from the JSON keys offers, labs
 * and tests. The field behind getOffers is named Offers with a capital O. equals, hashCode and
 * toString all run in the order tests, labs, Offers, which is not the declaration order.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LorveTixResponse {
    @SerializedName("offers")
    private OffersResponse Offers;

    @SerializedName("labs")
    private List<PackageLabs> labs;

    @SerializedName("tests")
    private List<LabTestDetails> tests;

    public final List<PackageLabs> getLabs() {
        return this.labs;
    }

    public final OffersResponse getOffers() {
        return this.Offers;
    }

    public final List<LabTestDetails> getTests() {
        return this.tests;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LorveTixResponse)) {
            return false;
        }
        LorveTixResponse lorveTixResponse = (LorveTixResponse) obj;
        if (!Intrinsics.areEqual(this.tests, lorveTixResponse.tests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labs, lorveTixResponse.labs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Offers, lorveTixResponse.Offers)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        // tests leads the chain, so the result is (tests times 31 plus labs) times 31 plus Offers.
        // Each null field counts as 0.
        int hashCode = (this.tests == null ? 0 : this.tests.hashCode()) * 31;
        List<PackageLabs> labs = this.labs;
        int i2 = 0;
        if (labs == null) {
            i = 0;
        } else {
            i = labs.hashCode();
        }
        int i3 = (hashCode + i) * 31;
        OffersResponse offersResponse = this.Offers;
        if (offersResponse != null) {
            i2 = offersResponse.hashCode();
        }
        return i3 + i2;
    }

    public String toString() {
        return "LorveTixResponse(tests=" + this.tests + ", labs=" + this.labs + ", Offers=" + this.Offers + ')';
    }
}
