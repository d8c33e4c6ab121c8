/*
 * Gson model of a receipt with a display name and a URL, both nullable, with value-based equals,
 * hashCode and toString.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Receipt {
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;

    public Receipt() {
        // Mask 3 leaves both name and url null.
        this(null, null, 3, null);
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Receipt)) {
            return false;
        }
        Receipt that = (Receipt) other;
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.url, that.url);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String name = this.name;
        int urlHash = 0;
        // Multiplies the name hash by 31 and adds the url hash, with null counting as 0. For
        // example, Receipt(null, "u") hashes to 117, while Receipt("u", null) hashes to 117 * 31 =
        // 3627.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        return result + urlHash;
    }

    @Override // java.lang.Object
    public String toString() {
        String name = this.name;
        String url = this.url;
        return "Receipt(name=" + name + ", url=" + url + ")";
    }

    public Receipt(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public Receipt(String name, String url, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls the name and bit 2 nulls the url, so the no-arg constructor ends up equal to
        // Receipt(null, null).
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : url);
    }
}
