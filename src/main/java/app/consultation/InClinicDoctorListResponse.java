/*
 * A page of in-clinic doctor data parsed from JSON, together with a service status, a total page
 * count and an update timestamp. Equality and hashing are value-based over all four fields, in the
 * order result, serviceStatus, updatedOn, totalPages. A change to the set of fields in either
 * method must be mirrored in the other, so that equal objects keep hashing alike.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.InClinicDoctorListData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InClinicDoctorListResponse {
    @SerializedName("result")
    private ArrayList<InClinicDoctorListData> result;
    @SerializedName("serviceStatus")
    private ServiceStatus serviceStatus;
    @SerializedName("totalpages")
    private Integer totalPages;
    /**
     * Primitive long, so it defaults to 0 and equals compares it with != rather than areEqual.
     */
    @SerializedName("updatedOn")
    private long updatedOn;

    public final ArrayList<InClinicDoctorListData> getResult() {
        return this.result;
    }

    public final ServiceStatus getServiceStatus() {
        return this.serviceStatus;
    }

    public final Integer getTotalPages() {
        return this.totalPages;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InClinicDoctorListResponse)) {
            return false;
        }
        InClinicDoctorListResponse inClinicDoctorListResponse = (InClinicDoctorListResponse) other;
        if (!Intrinsics.areEqual(this.result, inClinicDoctorListResponse.result) || !Intrinsics.areEqual(this.serviceStatus, inClinicDoctorListResponse.serviceStatus) || this.updatedOn != inClinicDoctorListResponse.updatedOn || !Intrinsics.areEqual(this.totalPages, inClinicDoctorListResponse.totalPages)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<InClinicDoctorListData> result = this.result;
        int i = 0;
        // Each step multiplies by 31 before adding the next field; updatedOn goes through
        // Long.hashCode, which folds the high 32 bits into the low ones, so a value of 5
        // contributes 5.
        int hashCode = (((((result == null ? 0 : result.hashCode()) * 31) + (this.serviceStatus == null ? 0 : this.serviceStatus.hashCode())) * 31) + Long.hashCode(this.updatedOn)) * 31;
        Integer totalPages = this.totalPages;
        if (totalPages != null) {
            i = totalPages.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "InClinicDoctorListResponse(result=" + this.result + ", serviceStatus=" + this.serviceStatus + ", updatedOn=" + this.updatedOn + ", totalPages=" + this.totalPages + ')';
    }
}
