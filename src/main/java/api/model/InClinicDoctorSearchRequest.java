/*
 * Gson model for an in-clinic doctor search by name, with optional paging and pincode and a
 * required speciality list. name is final and, like speciality, must be non-null at construction;
 * page, pageSize and pincode are boxed and may be null. Equality and hashing are value-based over
 * all five fields in declaration order.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class InClinicDoctorSearchRequest {
    @SerializedName("name")
    private final String name;
    @SerializedName("page")
    private Integer page;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("pincode")
    private Long pincode;
    @SerializedName("speciality")
    private ArrayList<String> speciality;

    public InClinicDoctorSearchRequest(String name, Integer page, Integer pageSize, Long pincode, ArrayList<String> speciality) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Both checks run before any assignment, so a null name or list fails construction before
        // any field is set.
        Intrinsics.checkNotNullParameter(speciality, "speciality");
        this.name = name;
        this.page = page;
        this.pageSize = pageSize;
        this.pincode = pincode;
        this.speciality = speciality;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InClinicDoctorSearchRequest)) {
            return false;
        }
        InClinicDoctorSearchRequest inClinicDoctorSearchRequest = (InClinicDoctorSearchRequest) other;
        if (!Intrinsics.areEqual(this.name, inClinicDoctorSearchRequest.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, inClinicDoctorSearchRequest.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageSize, inClinicDoctorSearchRequest.pageSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pincode, inClinicDoctorSearchRequest.pincode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speciality, inClinicDoctorSearchRequest.speciality)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode() * 31;
        Integer page = this.page;
        int result2 = (result + (page == null ? 0 : page.hashCode())) * 31;
        Integer pageSize = this.pageSize;
        int result3 = (result2 + (pageSize == null ? 0 : pageSize.hashCode())) * 31;
        Long pincode = this.pincode;
        // Boxed fields add 0 when null, while name and speciality are hashed directly because they
        // cannot be null; e.g. name "a" (97), all boxed fields null and an empty list (hash 1)
        // give 97*31^4 + 1 = 89581538.
        return (result3 + (pincode != null ? pincode.hashCode() : 0)) * 31 + this.speciality.hashCode();
    }

    @Override
    public String toString() {
        String name = this.name;
        Integer page = this.page;
        Integer pageSize = this.pageSize;
        Long pincode = this.pincode;
        ArrayList<String> speciality = this.speciality;
        return "InClinicDoctorSearchRequest(name=" + name + ", page=" + page + ", pageSize=" + pageSize + ", pincode=" + pincode + ", speciality=" + speciality + ")";
    }
}
