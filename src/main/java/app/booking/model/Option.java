/*
 * Maps a JSON option with an integer id, a name and a URL, compared by value over all three.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Option {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    public final int getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public int hashCode() {
        // Folds name, then id, then url with multiplier 31. name and url are dereferenced directly
        // and must be non-null, while id is added as is; ids 1 and 2 with equal strings differ by
        // exactly 31 in the hash.
        return (((this.name.hashCode() * 31) + this.id) * 31) + this.url.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Option)) {
            return false;
        }
        Option option = (Option) obj;
        if (!Intrinsics.areEqual(this.name, option.name) || this.id != option.id || !Intrinsics.areEqual(this.url, option.url)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "Options(name=" + this.name + ", id=" + this.id + ", url=" + this.url + ")";
    }
}
