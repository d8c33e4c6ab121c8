/*
 * Describes one banner record parsed by Gson from the keys imageUrl, linkpage, url, type and
 * inAppURL, though only the image and in-app links have getters. Equality and hashing cover all
 * five fields, so two banners match only when every field matches.
 */
package app.booking.model;

public final class HomeBanner {

    @com.google.gson.annotations.SerializedName("imageUrl")
    private String imageUrl;
    /**
     * The JSON key is all lower case (linkpage) while the field is camel-cased. The annotation
     * binds the two, so renaming the field keeps parsing intact but changing the string does not.
     */
    @com.google.gson.annotations.SerializedName("linkpage")
    private String linkPage;
    @com.google.gson.annotations.SerializedName("url")
    private String url;
    @com.google.gson.annotations.SerializedName("type")
    private String type;
    @com.google.gson.annotations.SerializedName("inAppURL")
    private String inAppUrl;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getInAppUrl() {
        return this.inAppUrl;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeBanner)) return false;
        HomeBanner that = (HomeBanner) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, that.imageUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.linkPage, that.linkPage) && kotlin.jvm.internal.Intrinsics.areEqual(this.url, that.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.inAppUrl, that.inAppUrl);
    }

    public int hashCode() {
        // imageUrl, linkPage, url and type are hashed without a null check, so each must be
        // non-null when this runs. Only inAppUrl falls back to 0 when null.
        int typeHash = ((((((this.imageUrl.hashCode() * 31) + this.linkPage.hashCode()) * 31) + this.url.hashCode()) * 31) + this.type.hashCode()) * 31;
        String inAppUrl = this.inAppUrl;
        return typeHash + (inAppUrl == null ? 0 : inAppUrl.hashCode());
    }

    public String toString() {
        String imageUrl = this.imageUrl;
        String linkPage = this.linkPage;
        String url = this.url;
        String type = this.type;
        String inAppUrl = this.inAppUrl;
        return "HomeBanner(imageUrl=" + imageUrl + ", linkPage=" + linkPage + ", url=" + url + ", type=" + type + ", inAppUrl=" + inAppUrl + ')';
    }
}
