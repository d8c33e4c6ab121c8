/*
 * Describes a doctor with a numeric id and five strings for license, name, signature, speciality
 * and profile picture URL, mapped from JSON by Gson and usable with Java serialization. Getters
 * exist only for name, profile picture URL and speciality, while id, license and signature are
 * read just by equals, hashCode and toString. No setters are declared, so instances are filled by
 * the six-argument constructor or by Gson, and the no-argument constructor leaves every field
 * null.
 */
package app.model2;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DoctorData implements Serializable {

    /**
     * A boxed Integer hashes to its own value, so id 0 and a null id contribute the same 0 to
     * hashCode while still comparing unequal in equals.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("license")
    private String license;

    @SerializedName("name")
    private String name;

    @SerializedName("signature")
    private String signature;

    @SerializedName("speciality")
    private String speciality;

    /**
     * The JSON key is profilePicUrl in camel case, and getProfilePicUrl returns it unchanged,
     * possibly null.
     */
    @SerializedName("profilePicUrl")
    private String profilePicUrl;

    public DoctorData() {
        // Mask 63 sets the six low bits, one per field, so all fields start null.
        this(null, null, null, null, null, null, 63, null);
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public final String getSpeciality() {
        return this.speciality;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoctorData)) {
            return false;
        }
        DoctorData doctorData = (DoctorData) obj;
        // Fields are compared in declaration order and the first mismatch returns false, so id is
        // checked before any string.
        if (!Intrinsics.areEqual(this.id, doctorData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.license, doctorData.license)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, doctorData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, doctorData.signature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speciality, doctorData.speciality)) {
            return false;
        }
        return Intrinsics.areEqual(this.profilePicUrl, doctorData.profilePicUrl);
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // With only id 7 set, 7 is multiplied by 31 five times: 7*28629151 = 200404057, which
        // stays within int range.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String license = this.license;
        result = (result + (license == null ? 0 : license.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String signature = this.signature;
        result = (result + (signature == null ? 0 : signature.hashCode())) * 31;
        String speciality = this.speciality;
        result = (result + (speciality == null ? 0 : speciality.hashCode())) * 31;
        String profilePicUrl = this.profilePicUrl;
        return result + (profilePicUrl != null ? profilePicUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label printed is DocData, and the output includes the license and signature values
        // in full.
        return "DocData(id=" + this.id + ", license=" + this.license + ", name=" + this.name + ", signature=" + this.signature + ", speciality=" + this.speciality + ", profilePicUrl=" + this.profilePicUrl + ")";
    }

    public DoctorData(Integer id, String license, String name, String signature, String speciality, String profilePicUrl) {
        this.id = id;
        this.license = license;
        this.name = name;
        this.signature = signature;
        this.speciality = speciality;
        this.profilePicUrl = profilePicUrl;
    }

    /** Kotlin default-arguments constructor: each set bit in {@code mask} replaces that argument with null. */
    public DoctorData(Integer id, String license, String name, String signature, String speciality, String profilePicUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : license, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : signature, (mask & 16) != 0 ? null : speciality, (mask & 32) != 0 ? null : profilePicUrl);
    }
}
