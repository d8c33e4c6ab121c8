/*
 * Models one accreditation entry read from JSON, with Gson filling logo, name and description from
 * the keys given in SerializedName. Equality and hashing are by value over all three strings, any
 * of which may be null, so entries with the same texts match in sets and maps.
 */
package app.booking.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Accreditation implements Serializable {
    @SerializedName("logo")
    private String logo;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Chains the fields in declaration order with multiplier 31 and counts a null field as 0. When
     * all three are null the result is 0, and when only description is set the result is that
     * string's own hash.
     */
    public int hashCode() {
        String logo = this.logo;
        int i = 0;
        int logoHash = (logo == null ? 0 : logo.hashCode()) * 31;
        String name = this.name;
        int nameHash = (logoHash + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.description;
        if (description != null) {
            i = description.hashCode();
        }
        return nameHash + i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Accreditation)) {
            return false;
        }
        Accreditation accreditation = (Accreditation) obj;
        if (!Intrinsics.areEqual(this.logo, accreditation.logo) || !Intrinsics.areEqual(this.name, accreditation.name) || !Intrinsics.areEqual(this.description, accreditation.description)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "Accreditation(logo=" + this.logo + ", name=" + this.name + ", description=" + this.description + ")";
    }
}
