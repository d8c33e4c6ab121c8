/*
 * Holds the id, name and profile picture of a prior doctor, read from the JSON keys olddocid,
 * olddocname and oldprofilepic. Only id and name have getters, but all three fields take part in
 * equals, hashCode and toString. The no-argument constructor passes mask 7, which nulls all three
 * arguments.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OldDoctorInfo {
    @SerializedName("olddocid")
    private String doctorId;
    @SerializedName("olddocname")
    private String doctorName;
    @SerializedName("oldprofilepic")
    private String profilePic;

    public OldDoctorInfo() {
        // 7 is binary 111: bit 1 nulls doctorId, bit 2 doctorName and bit 4 profilePic.
        this(null, null, null, 7, null);
    }

    /**
     * Arguments are stored as given, null included.
     */
    public OldDoctorInfo(String doctorId, String doctorName, String profilePic) {
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.profilePic = profilePic;
    }

    public final String getDoctorId() {
        return this.doctorId;
    }

    public final String getDoctorName() {
        return this.doctorName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OldDoctorInfo)) {
            return false;
        }
        OldDoctorInfo oldDoctorInfo = (OldDoctorInfo) obj;
        // Compared in the order id, name, picture with null-safe Intrinsics.areEqual, so two infos
        // that differ only in picture are unequal.
        if (!Intrinsics.areEqual(this.doctorId, oldDoctorInfo.doctorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctorName, oldDoctorInfo.doctorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePic, oldDoctorInfo.profilePic)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String doctorId = this.doctorId;
        int lastHash = 0;
        // Computes (h(id) * 31 + h(name)) * 31 + h(pic), with null as 0. With id and name null and
        // picture "a" (hash 97), the result is 97.
        int hashWithDoctorId = (doctorId != null ? doctorId.hashCode() : 0) * 31;
        String doctorName = this.doctorName;
        int hashWithDoctorName = (hashWithDoctorId + (doctorName != null ? doctorName.hashCode() : 0)) * 31;
        String profilePic = this.profilePic;
        if (profilePic != null) {
            lastHash = profilePic.hashCode();
        }
        return hashWithDoctorName + lastHash;
    }

    public String toString() {
        return "OldDoctorInfo(doctorId=" + this.doctorId + ", doctorName=" + this.doctorName + ", profilePic=" + this.profilePic + ")";
    }

    // Each bit set in mask replaces the matching argument with null.
    public OldDoctorInfo(String doctorId, String doctorName, String profilePic, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : doctorId, (mask & 2) != 0 ? null : doctorName, (mask & 4) != 0 ? null : profilePic);
    }
}
