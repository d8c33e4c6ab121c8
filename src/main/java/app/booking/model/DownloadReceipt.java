/*
 * Names a downloadable receipt by name and url, read from JSON keys of the same names. equals,
 * hashCode and toString are value-based over both fields, and every method here accepts either
 * field being null.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadReceipt {
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;

    public DownloadReceipt() {
        // Mask 3 sets bits 1 and 2, so the chained constructor passes null for both fields.
        this(null, null, 3, null);
    }

    public DownloadReceipt(String name, String url) {
        this.name = name;
        this.url = url;
    }

    // Defaults every argument whose bit is set in the mask to null
    public DownloadReceipt(String name, String url, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps name and passes null for url, while mask 0 keeps both
        // arguments.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : url);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadReceipt)) {
            return false;
        }
        DownloadReceipt downloadReceipt = (DownloadReceipt) other;
        return Intrinsics.areEqual(this.name, downloadReceipt.name) && Intrinsics.areEqual(this.url, downloadReceipt.url);
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        // With name null and url "a", the result is 0*31 + 97 = 97.
        int hashCode = (this.name == null ? 0 : this.name.hashCode()) * 31;
        String url = this.url;
        return hashCode + (url != null ? url.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DownloadReceipt(name=" + this.name + ", url=" + this.url + ")";
    }
}
