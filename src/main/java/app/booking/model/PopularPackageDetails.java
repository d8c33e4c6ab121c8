/*
 * Describes one popular package as Gson reads it from JSON: its item identity, texts and links,
 * price info, test count, child entries and the lab attached to it. Every field has a getter, so
 * callers read the parts directly. equals, hashCode and toString all handle the eleven fields in
 * one shared order, from itemId to labDescription.
 */
package app.booking.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PopularPackageDetails {
    @SerializedName("child")
    private List<Child> child;

    @SerializedName("idealFor")
    private String idealFor;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("itemId")
    private String itemId;

    @SerializedName("itemName")
    private String itemName;

    @SerializedName("labDescription")
    private LabDescription labDescription;

    @SerializedName("price_info")
    private PriceInfo priceInfo;

    @SerializedName("report")
    private String report;

    /**
     * This is a Number, so a missing count stays null and hashes as 0, and equality follows the
     * runtime Number class.
     */
    @SerializedName("testCount")
    private Number testCount;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    public final List<Child> getChild() {
        return this.child;
    }

    public final String getIdealFor() {
        return this.idealFor;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getItemName() {
        return this.itemName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopularPackageDetails)) {
            return false;
        }
        PopularPackageDetails object = (PopularPackageDetails) obj;
        // The comparison stops at the first mismatch, and every field, including child and the
        // nested lab, may be null here.
        if (!Intrinsics.areEqual(this.itemId, object.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemName, object.itemName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, object.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.report, object.report)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, object.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, object.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idealFor, object.idealFor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceInfo, object.priceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.testCount, object.testCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.child, object.child)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labDescription, object.labDescription)) {
            return false;
        }
        return true;
    }

    public final LabDescription getLabDescription() {
        return this.labDescription;
    }

    public final PriceInfo getPriceInfo() {
        return this.priceInfo;
    }

    public final String getReport() {
        return this.report;
    }

    @Override
    public int hashCode() {
        // itemId, itemName, type, report, imageUrl and url are dereferenced directly, so all six
        // must be non-null before hashing, or this throws NullPointerException.
        int hashCode = ((((((((((this.itemId.hashCode() * 31) + this.itemName.hashCode()) * 31) + this.type.hashCode()) * 31) + this.report.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.url.hashCode()) * 31;
        String idealFor = this.idealFor;
        int i = 0;
        // From idealFor on, a null field adds 0 instead of throwing.
        int hashCode2 = (hashCode + (idealFor == null ? 0 : idealFor.hashCode())) * 31;
        PriceInfo priceInfo = this.priceInfo;
        int hashCode3 = (hashCode2 + (priceInfo == null ? 0 : priceInfo.hashCode())) * 31;
        Number testCount = this.testCount;
        // Unlike its neighbours, child is dereferenced directly and must be non-null; a list
        // hashes by its elements in order.
        int hashCode4 = (((hashCode3 + (testCount == null ? 0 : testCount.hashCode())) * 31) + this.child.hashCode()) * 31;
        LabDescription labDescription = this.labDescription;
        // labDescription is the last field, so it is added after the final multiplication; the
        // full hash weights itemId by 31^10 down to labDescription by 1.
        if (labDescription != null) {
            i = labDescription.hashCode();
        }
        return hashCode4 + i;
    }

    public final Number getTestCount() {
        return this.testCount;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        String itemId = this.itemId;
        String itemName = this.itemName;
        String type = this.type;
        String report = this.report;
        String imageUrl = this.imageUrl;
        String url = this.url;
        String idealFor = this.idealFor;
        PriceInfo priceInfo = this.priceInfo;
        Number testCount = this.testCount;
        List<Child> child = this.child;
        LabDescription labDescription = this.labDescription;
        // Prints the nested priceInfo, child and labDescription through their own toString, so the
        // output includes every field of the nested lab.
        return "PopularPackageDetails(itemId=" + itemId + ", itemName=" + itemName + ", type=" + type + ", report=" + report + ", imageUrl=" + imageUrl + ", url=" + url + ", idealFor=" + idealFor + ", priceInfo=" + priceInfo + ", testCount=" + testCount + ", child=" + child + ", labDescription=" + labDescription + ")";
    }
}
