/*
 * Describes one popular test item as Gson binds it: identifier, name, type, report and audience
 * strings, an image URL, a link URL, and a nested price description from the "price_info" key.
 * Getters cover itemId, itemName, priceDescription, report and url. type, idealFor and imageUrl
 * have no getters but still decide equality and hashing.
 */
package app.booking.model;

public final class PopularTestDetails {
    @com.google.gson.annotations.SerializedName("idealFor")
    private String idealFor;
    @com.google.gson.annotations.SerializedName("imageUrl")
    private String imageUrl;
    @com.google.gson.annotations.SerializedName("itemId")
    private String itemId;
    @com.google.gson.annotations.SerializedName("itemName")
    private String itemName;
    @com.google.gson.annotations.SerializedName("price_info")
    private PriceDescription priceDescription;
    @com.google.gson.annotations.SerializedName("report")
    private String report;
    @com.google.gson.annotations.SerializedName("type")
    private String type;
    @com.google.gson.annotations.SerializedName("url")
    private String url;

    public final String getItemId() {
        return this.itemId;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final PriceDescription getPriceDescription() {
        return this.priceDescription;
    }

    public final String getReport() {
        return this.report;
    }

    public final String getUrl() {
        return this.url;
    }

    public int hashCode() {
        int priceHash;
        int imageUrlHash;
        // The first five fields (itemId, itemName, type, report and idealFor) are hashed by
        // calling hashCode directly, so they must be non-null here. The three fields handled below
        // accept null and add zero when absent.
        int hashCode = ((((((((this.itemId.hashCode() * 31) + this.itemName.hashCode()) * 31) + this.type.hashCode()) * 31) + this.report.hashCode()) * 31) + this.idealFor.hashCode()) * 31;
        PriceDescription priceDescription = this.priceDescription;
        int urlHash = 0;
        if (priceDescription == null) {
            priceHash = 0;
        } else {
            priceHash = priceDescription.hashCode();
        }
        // The price adds its part through PriceDescription's own hashCode, and equals below
        // likewise relies on its equals. A null price adds 0 before the next multiply by 31.
        int withPrice = (hashCode + priceHash) * 31;
        String imageUrl = this.imageUrl;
        if (imageUrl == null) {
            imageUrlHash = 0;
        } else {
            imageUrlHash = imageUrl.hashCode();
        }
        int withImageUrl = (withPrice + imageUrlHash) * 31;
        String url = this.url;
        // url is added last without a further multiply. With url "a", its 97 is the final addend
        // on top of the running total from the earlier fields.
        if (url != null) {
            urlHash = url.hashCode();
        }
        return withImageUrl + urlHash;
    }

    public String toString() {
        return "PopularTestDetails(itemId=" + this.itemId + ", itemName=" + this.itemName + ", type=" + this.type + ", report=" + this.report + ", idealFor=" + this.idealFor + ", priceDescription=" + this.priceDescription + ", imageUrl=" + this.imageUrl + ", url=" + this.url + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopularTestDetails)) {
            return false;
        }
        PopularTestDetails popularTestDetails = (PopularTestDetails) obj;
        // Fields are compared in the same order in which they are hashed and printed, stopping at
        // the first difference. areEqual lets two nulls count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.itemId, popularTestDetails.itemId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.itemName, popularTestDetails.itemName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, popularTestDetails.type)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.report, popularTestDetails.report)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.idealFor, popularTestDetails.idealFor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.priceDescription, popularTestDetails.priceDescription)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, popularTestDetails.imageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, popularTestDetails.url)) {
            return false;
        }
        return true;
    }
}
