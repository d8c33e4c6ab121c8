/*
 * Describes one test's price quote: test id, lowest price and MRP as BigDecimal, and savings, lab
 * name and turnaround as text. Each field is nullable and mapped by Gson from its SerializedName
 * key. The bit-mask constructor substitutes null for omitted arguments, and the no-argument
 * constructor uses it to build an all-null instance; equals and hashCode cover all six fields
 * null-safely.
 */
package app.booking.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsGetPriceResponse {

    @SerializedName("testId")
    private final String testId;

    /**
     * BigDecimal equality includes scale, so a minPrice of 100.0 and one of 100.00 make two
     * responses unequal even though the amounts match.
     */
    @SerializedName("minPrice")
    private final BigDecimal minPrice;

    @SerializedName("mrp")
    private final BigDecimal mrp;

    @SerializedName("savings")
    private final String savings;

    @SerializedName("labName")
    private final String labName;

    @SerializedName("tat")
    private final String tat;

    public DiagnosticsGetPriceResponse() {
        // 63 is 1+2+4+8+16+32, every one of the six mask bits, so all fields start null.
        this(null, null, null, null, null, null, 63, null);
    }

    public final BigDecimal getMinPrice() {
        return this.minPrice;
    }

    public final BigDecimal getMrp() {
        return this.mrp;
    }

    public final String getSavings() {
        return this.savings;
    }

    public final String getTat() {
        return this.tat;
    }

    public final String getTestId() {
        return this.testId;
    }

    public int hashCode() {
        String testId = this.testId;
        int i = 0;
        // Builds a six-step chain with multiplier 31 in field order, where a null field adds 0;
        // when all six are null the result is 0.
        int testIdHash = (testId == null ? 0 : testId.hashCode()) * 31;
        BigDecimal minPrice = this.minPrice;
        int minPriceHash = (testIdHash + (minPrice == null ? 0 : minPrice.hashCode())) * 31;
        BigDecimal mrp = this.mrp;
        int mrpHash = (minPriceHash + (mrp == null ? 0 : mrp.hashCode())) * 31;
        String savings = this.savings;
        int savingsHash = (mrpHash + (savings == null ? 0 : savings.hashCode())) * 31;
        String labName = this.labName;
        int labNameHash = (savingsHash + (labName == null ? 0 : labName.hashCode())) * 31;
        String tat = this.tat;
        if (tat != null) {
            i = tat.hashCode();
        }
        return labNameHash + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticsGetPriceResponse)) {
            return false;
        }
        DiagnosticsGetPriceResponse diagnosticsGetPriceResponse = (DiagnosticsGetPriceResponse) obj;
        // Compares amounts with BigDecimal.equals through areEqual, not compareTo, so the scale
        // rule noted on minPrice applies to both price fields.
        if (!Intrinsics.areEqual(this.testId, diagnosticsGetPriceResponse.testId) || !Intrinsics.areEqual(this.minPrice, diagnosticsGetPriceResponse.minPrice) || !Intrinsics.areEqual(this.mrp, diagnosticsGetPriceResponse.mrp) || !Intrinsics.areEqual(this.savings, diagnosticsGetPriceResponse.savings) || !Intrinsics.areEqual(this.labName, diagnosticsGetPriceResponse.labName) || !Intrinsics.areEqual(this.tat, diagnosticsGetPriceResponse.tat)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DiagnosticsGetPriceResponse(testId=" + this.testId + ", minPrice=" + this.minPrice + ", mrp=" + this.mrp + ", savings=" + this.savings + ", labName=" + this.labName + ", tat=" + this.tat + ")";
    }

    public DiagnosticsGetPriceResponse(String testId, BigDecimal minPrice, BigDecimal mrp, String savings, String labName, String tat) {
        this.testId = testId;
        this.minPrice = minPrice;
        this.mrp = mrp;
        this.savings = savings;
        this.labName = labName;
        this.tat = tat;
    }

    // Each bit of the mask marks an argument that takes its default value.
    public DiagnosticsGetPriceResponse(String testId, BigDecimal minPrice, BigDecimal mrp, String savings, String labName, String tat, int mask, DefaultConstructorMarker marker) {
        // For example, mask 48 is bits 16 and 32, so labName and tat are replaced by null and the
        // first four arguments are kept.
        this((mask & 1) != 0 ? null : testId, (mask & 2) != 0 ? null : minPrice, (mask & 4) != 0 ? null : mrp, (mask & 8) != 0 ? null : savings, (mask & 16) != 0 ? null : labName, (mask & 32) != 0 ? null : tat);
    }
}
