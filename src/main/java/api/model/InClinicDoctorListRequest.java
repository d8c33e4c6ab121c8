/*
 * Mutable Gson model for a paged in-clinic doctor list query filtered by pincode and a list of
 * specialities. Page, pageSize and pincode are primitives defaulting to 0, and the speciality list
 * must be non-null. Equality and hashing are value-based and include the list's current contents.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InClinicDoctorListRequest {
    @SerializedName("page")
    private int page;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("pincode")
    private long pincode;
    @SerializedName("speciality")
    private ArrayList<String> speciality;

    public InClinicDoctorListRequest() {
        this(0, 0, 0L, null, 15, null);
    }

    public InClinicDoctorListRequest(int page, int pageSize, long pincode, ArrayList<String> speciality) {
        // The list is stored by reference, so later changes to the caller's list change this
        // request's equals and hashCode results.
        Intrinsics.checkNotNullParameter(speciality, "speciality");
        this.page = page;
        this.pageSize = pageSize;
        this.pincode = pincode;
        this.speciality = speciality;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public InClinicDoctorListRequest(int page, int pageSize, long pincode, ArrayList speciality, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 8 is set, a new empty list replaces the argument, which satisfies the main
        // constructor's non-null check for the no-argument form with mask 15.
        this((mask & 1) != 0 ? 0 : page, (mask & 2) != 0 ? 0 : pageSize, (mask & 4) != 0 ? 0L : pincode, (mask & 8) != 0 ? new ArrayList() : speciality);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InClinicDoctorListRequest)) {
            return false;
        }
        InClinicDoctorListRequest inClinicDoctorListRequest = (InClinicDoctorListRequest) other;
        if (this.page != inClinicDoctorListRequest.page) {
            return false;
        }
        if (this.pageSize != inClinicDoctorListRequest.pageSize) {
            return false;
        }
        if (this.pincode != inClinicDoctorListRequest.pincode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speciality, inClinicDoctorListRequest.speciality)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so a pincode that fits in 32 bits, such as
        // 400001, hashes to itself. List equality depends on element order, so the same
        // specialities in another order compare unequal.
        return (((((this.page * 31) + this.pageSize) * 31) + Long.hashCode(this.pincode)) * 31) + this.speciality.hashCode();
    }

    @Override
    public String toString() {
        int page = this.page;
        int pageSize = this.pageSize;
        long pincode = this.pincode;
        ArrayList<String> speciality = this.speciality;
        return "InClinicDoctorListRequest(page=" + page + ", pageSize=" + pageSize + ", pincode=" + pincode + ", speciality=" + speciality + ")";
    }
}
