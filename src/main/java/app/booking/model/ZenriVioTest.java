package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a selected lab test.
 *
 * @property itemId The unique identifier of the lab test.
 * @property itemName The name of the lab test.
 * @property priceInfo Detailed price information of the lab test.
 * @property report The report associated with the lab test.
 */
public final class ZenriVioTest {

    /**
     * Each SerializedName here lists an alternate string beside its value. Renaming a field changes neither
     * string, but toString prints the field name.
     */
    @SerializedName(value = "itemId", alternate = "id")
    private String itemId;

    @SerializedName(value = "itemName", alternate = "testName")
    private String itemName;

    /**
     * The field is priceInfo while its SerializedName strings are price and price_info, so toString shows
     * priceInfo= rather than either string.
     */
    @SerializedName(value = "price", alternate = "price_info")
    private TestPriceInfo priceInfo;

    @SerializedName("report")
    private String report;

    public final String getItemId() {
        return itemId;
    }

    public final String getItemName() {
        return itemName;
    }

    public final TestPriceInfo getPriceInfo() {
        return priceInfo;
    }

    public final String getReport() {
        return report;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ZenriVioTest)) return false;

        ZenriVioTest that = (ZenriVioTest) other;

        return Intrinsics.areEqual(itemId, that.itemId)
                && Intrinsics.areEqual(itemName, that.itemName)
                && Intrinsics.areEqual(priceInfo, that.priceInfo)
                && Intrinsics.areEqual(report, that.report);
    }

    @Override
    public int hashCode() {
        // Every field is null-guarded, so an instance with all fields null hashes to 0 instead of
        // throwing.
        int result = itemId != null ? itemId.hashCode() : 0;
        result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
        result = 31 * result + (priceInfo != null ? priceInfo.hashCode() : 0);
        result = 31 * result + (report != null ? report.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ZenriVioTest(" +
                "itemId=" + itemId + ", " +
                "itemName=" + itemName + ", " +
                "priceInfo=" + priceInfo + ", " +
                "report=" + report + ")";
    }
}
