/*
 * Holds a header, a button label, a link type, a URL and a list of NfmList entries, with Gson
 * mapping the JSON keys "list", "header", "buttonText", "linkType" and "url" onto the five final
 * fields. Objects are built through the five-argument constructor, either directly or through the
 * mask constructor, which the no-argument constructor calls so that every field gets its default.
 * equals, hashCode and toString all read the same five fields in the same order, so two plans with
 * equal fields compare equal and hash alike.
 */
package app.coupon.model;

import java.util.List;

public final class ActivePlan {
    /**
     * The JSON key is "list" rather than the field name, and the getter for this field is
     * getNfmList.
     */
    @com.google.gson.annotations.SerializedName("list")
    private final List<NfmList> nfmList;

    @com.google.gson.annotations.SerializedName("header")
    private final String header;

    @com.google.gson.annotations.SerializedName("buttonText")
    private final String buttonText;

    @com.google.gson.annotations.SerializedName("linkType")
    private final String linkType;

    @com.google.gson.annotations.SerializedName("url")
    private final String url;

    /**
     * Mask 31 sets bits 1, 2, 4, 8 and 16, so all five fields take their defaults: the list comes
     * from kotlin.collections.CollectionsKt.emptyList() and the four strings are null.
     */
    public ActivePlan() {
        this(null, null, null, null, null, 31, null);
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getLinkType() {
        return this.linkType;
    }

    public final List<NfmList> getNfmList() {
        return this.nfmList;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivePlan)) {
            return false;
        }
        ActivePlan other = (ActivePlan) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nfmList, other.nfmList)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.header, other.header)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buttonText, other.buttonText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.linkType, other.linkType)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.url, other.url)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field, and a null
        // string adds 0. For example, the no-argument object has an empty list, which hashes to 1
        // under the List contract; that gives 31, then 961, 29791 and 923521 after the three later
        // multiplications, and a null url adds 0, so the result is 923521.
        int listHash = this.nfmList.hashCode() * 31;
        String header = this.header;
        int urlHash = 0;
        int hashCode = (listHash + (header == null ? 0 : header.hashCode())) * 31;
        String buttonText = this.buttonText;
        int hashCode2 = (hashCode + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        String linkType = this.linkType;
        int hashCode3 = (hashCode2 + (linkType == null ? 0 : linkType.hashCode())) * 31;
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        return hashCode3 + urlHash;
    }

    @Override
    public String toString() {
        // The text labels the list nfmList even though its JSON key is "list", and null strings
        // print as "null".
        return "ActivePlan(nfmList=" + this.nfmList + ", header=" + this.header + ", " + "buttonText=" + this.buttonText + ", linkType=" + this.linkType + ", " + "url=" + this.url + ')';
    }

    /**
     * nfmList is passed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter before anything is stored. The strings are stored as given,
     * null included.
     */
    public ActivePlan(List<NfmList> nfmList, String header, String buttonText, String linkType, String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nfmList, "nfmList");
        this.nfmList = nfmList;
        this.header = header;
        this.buttonText = buttonText;
        this.linkType = linkType;
        this.url = url;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ActivePlan(List nfmList, String header, String buttonText, String linkType, String url, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1 substitutes kotlin.collections.CollectionsKt.emptyList() rather than null, so the list default differs from the
        // string defaults.
        this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : nfmList, (mask & 2) != 0 ? null : header, (mask & 4) != 0 ? null : buttonText, (mask & 8) != 0 ? null : linkType, (mask & 16) != 0 ? null : url);
    }
}
