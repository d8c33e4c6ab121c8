/*
 * Holds a logo and a name that Gson reads from the JSON keys given in the @SerializedName
 * annotations. Equality compares both fields through Kotlin's null-safe Intrinsics.areEqual, and
 * hashCode combines them as logo * 31 + name.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Certificate {
    @SerializedName("logo")
    private String logo;

    @SerializedName("name")
    private String name;

    public final String getLogo() {
        return this.logo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Certificate)) {
            return false;
        }
        Certificate object = (Certificate) obj;
        if (!Intrinsics.areEqual(this.logo, object.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, object.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced directly, so they must be non-null before hashing; a null
        // one makes this throw NullPointerException.
        return (this.logo.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Certificate(logo=" + this.logo + ", name=" + this.name + ")";
    }
}
