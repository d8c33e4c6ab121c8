/*
 * Holds one list entry of four strings that Gson reads from the keys named in the annotations.
 * Equality is null-safe and value-based, with a matching hash and a readable toString. The
 * no-argument constructor leaves every field null, as does any key missing from the JSON, so each
 * getter may return null.
 */
package app.coupon.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NfmList {
    @SerializedName("iconUrl")
    private final String iconUrl;
    @SerializedName("title")
    private final String title;
    @SerializedName("header")
    private final String header;
    @SerializedName("description")
    private final String description;

    public NfmList() {
        // 15 sets bits 1, 2, 4 and 8, so all four arguments become null.
        this(null, null, null, null, 15, null);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference returns true at once; otherwise the four strings are compared
        // null-safely in declaration order.
        if (this != obj) {
            if (!(obj instanceof NfmList)) {
                return false;
            }
            NfmList other = (NfmList) obj;
            if (!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.header, other.header)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Works out to h(iconUrl)*29791 + h(title)*961 + h(header)*31 + h(description), where 29791
     * and 961 are 31 cubed and squared. A null field adds 0, so an instance with all four fields
     * null hashes to 0.
     */
    @Override
    public int hashCode() {
        int iconUrlHash;
        int descriptionHash = 0;
        String iconUrl = this.iconUrl;
        if (iconUrl == null) {
            iconUrlHash = 0;
        } else {
            iconUrlHash = iconUrl.hashCode();
        }
        int result = iconUrlHash * 31;
        String title = this.title;
        int titleHash = title == null ? 0 : title.hashCode();
        result = (result + titleHash) * 31;
        String header = this.header;
        int headerHash = header == null ? 0 : header.hashCode();
        result = (result + headerHash) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return result + descriptionHash;
    }

    @Override
    public String toString() {
        return "NFMList(iconUrl=" + this.iconUrl + ", title=" + this.title + ", header=" + this.header + ", description=" + this.description + ")";
    }

    public NfmList(String iconUrl, String title, String header, String description) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.header = header;
        this.description = description;
    }

    // Each set bit in mask replaces the matching argument with null.
    public NfmList(String iconUrl, String title, String header, String description, int mask, DefaultConstructorMarker marker) {
        // Example: mask 9 (1 plus 8) nulls iconUrl and description and keeps title and header.
        this((mask & 1) != 0 ? null : iconUrl, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : header, (mask & 8) != 0 ? null : description);
    }
}
