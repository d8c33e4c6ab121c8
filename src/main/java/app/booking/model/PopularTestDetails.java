package app.booking.model;

/**
 * The JSON key "price_info" fills priceDescription.
 */
public final class PopularTestDetails {
    @km.c_2("idealFor")
    private String idealFor;
    @km.c_2("imageUrl")
    private String imageUrl;
    @km.c_2("itemId")
    private String itemId;
    @km.c_2("itemName")
    private String itemName;
    @km.c_2("price_info")
    private PriceDescription priceDescription;
    @km.c_2("report")
    private String report;
    @km.c_2("type")
    private String type;
    @km.c_2("url")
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
        // The first five fields are dereferenced directly, so itemId, itemName, type, report and
        // idealFor must be non-null before hashing. Only priceDescription, imageUrl and url may be
        // null, and each then adds 0.
        int hashCode = ((((((((this.itemId.hashCode() * 31) + this.itemName.hashCode()) * 31) + this.type.hashCode()) * 31) + this.report.hashCode()) * 31) + this.idealFor.hashCode()) * 31;
        PriceDescription priceDescription = this.priceDescription;
        int urlHash = 0;
        if (priceDescription == null) {
            priceHash = 0;
        } else {
            priceHash = priceDescription.hashCode();
        }
        int withPrice = (hashCode + priceHash) * 31;
        String imageUrl = this.imageUrl;
        if (imageUrl == null) {
            imageUrlHash = 0;
        } else {
            imageUrlHash = imageUrl.hashCode();
        }
        int withImageUrl = (withPrice + imageUrlHash) * 31;
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        // url is folded last and is not multiplied, so with url "a" the result ends in plus 97.
        return withImageUrl + urlHash;
    }

    public String toString() {
        return "PopularTestDetails(itemId=" + this.itemId + ", itemName=" + this.itemName + ", type=" + this.type + ", report=" + this.report + ", idealFor=" + this.idealFor + ", priceDescription=" + this.priceDescription + ", imageUrl=" + this.imageUrl + ", url=" + this.url + ")";
    }

    /**
     * Compares the same eight fields, in the same order as hashCode and toString. A field added
     * here must also be folded into hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopularTestDetails)) {
            return false;
        }
        PopularTestDetails popularTestDetails = (PopularTestDetails) obj;
        if (!s00.t_2.b(this.itemId, popularTestDetails.itemId)) {
            return false;
        }
        if (!s00.t_2.b(this.itemName, popularTestDetails.itemName)) {
            return false;
        }
        if (!s00.t_2.b(this.type, popularTestDetails.type)) {
            return false;
        }
        if (!s00.t_2.b(this.report, popularTestDetails.report)) {
            return false;
        }
        if (!s00.t_2.b(this.idealFor, popularTestDetails.idealFor)) {
            return false;
        }
        if (!s00.t_2.b(this.priceDescription, popularTestDetails.priceDescription)) {
            return false;
        }
        if (!s00.t_2.b(this.imageUrl, popularTestDetails.imageUrl)) {
            return false;
        }
        if (!s00.t_2.b(this.url, popularTestDetails.url)) {
            return false;
        }
        return true;
    }
}
