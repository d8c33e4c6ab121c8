/*
 * Carries a lab-test product result: a list of labs, a lab count, offers, the tests and a price
 * breakdown, each mapped from the JSON key on its field. All five fields are boxed or reference
 * types and may be null. equals, hashCode and toString treat null as an ordinary value. equals and
 * hashCode use the same five fields in the same order, so equal objects hash alike.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LabTestProductResponse {
    @SerializedName("labs")
    private final List<Lab> labs;
    /**
     * labsCount is stored on its own and is not derived from labs.size(), so the two hold whatever
     * the JSON supplied.
     */
    @SerializedName("labsCount")
    private final Integer labsCount;
    @SerializedName("offers")
    private final OffersResponse offers;
    @SerializedName("tests")
    private final List<LabTestDetails> tests;
    @SerializedName("priceDescription")
    private final PriceDescription priceDescription;

    /**
     * 31 is binary 11111, one bit per constructor argument, so every argument takes its default,
     * which is null for all five.
     */
    public LabTestProductResponse() {
        this(null, null, null, null, null, 31, null);
    }

    public final List<Lab> getLabs() {
        return this.labs;
    }

    public final Integer getLabsCount() {
        return this.labsCount;
    }

    public final OffersResponse getOffers() {
        return this.offers;
    }

    public final PriceDescription getPriceDescription() {
        return this.priceDescription;
    }

    public final List<LabTestDetails> getTests() {
        return this.tests;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabTestProductResponse)) {
            return false;
        }
        LabTestProductResponse labTestProductResponse = (LabTestProductResponse) obj;
        if (!Intrinsics.areEqual(this.labs, labTestProductResponse.labs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labsCount, labTestProductResponse.labsCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offers, labTestProductResponse.offers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tests, labTestProductResponse.tests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceDescription, labTestProductResponse.priceDescription)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<Lab> labs = this.labs;
        int i = 0;
        // Starts the 31-based chain with labs. Each later field adds its hash, or 0 for null, and
        // is multiplied by 31 before the next, so priceDescription, added last, is never
        // multiplied.
        int hashCode = (labs == null ? 0 : labs.hashCode()) * 31;
        Integer labsCount = this.labsCount;
        int hashCode2 = (hashCode + (labsCount == null ? 0 : labsCount.hashCode())) * 31;
        OffersResponse offersResponse = this.offers;
        int hashCode3 = (hashCode2 + (offersResponse == null ? 0 : offersResponse.hashCode())) * 31;
        List<LabTestDetails> tests = this.tests;
        int hashCode4 = (hashCode3 + (tests == null ? 0 : tests.hashCode())) * 31;
        PriceDescription priceDescription = this.priceDescription;
        if (priceDescription != null) {
            i = priceDescription.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        return "LabTestProductResponse(labs=" + this.labs + ", labsCount=" + this.labsCount + ", offers=" + this.offers + ", tests=" + this.tests + ", priceDescription=" + this.priceDescription + ')';
    }

    public LabTestProductResponse(List<Lab> labs, Integer labsCount, OffersResponse offersResponse, List<LabTestDetails> tests, PriceDescription priceDescription) {
        this.labs = labs;
        this.labsCount = labsCount;
        this.offers = offersResponse;
        this.tests = tests;
        this.priceDescription = priceDescription;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 select labs, labsCount, offers, tests and priceDescription in turn.
     * Every default is null, so a set bit simply discards the passed value. For example, mask 5
     * nulls labs and offers.
     */
    public /* synthetic */ LabTestProductResponse(List labs, Integer labsCount, OffersResponse offersResponse, List tests, PriceDescription priceDescription, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : labs, (mask & 2) != 0 ? null : labsCount, (mask & 4) != 0 ? null : offersResponse, (mask & 8) != 0 ? null : tests, (mask & 16) != 0 ? null : priceDescription);
    }
}
