/*
 * Gson-mapped response holding a numeric updatedOn and an ArrayList of ResultDoctor. It follows
 * the Kotlin data-class shape: a masked constructor supplies defaults, and the main constructor
 * requires a non-null list. equals, hashCode and toString all cover both fields, and hashCode
 * depends on the list being non-null.
 */
package app.consultation;

import com.obretia.netmeds.base.model.BaseResponse;
import com.obretia.netmeds.base.model.ResultDoctor;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DoctorListResponseV2 extends BaseResponse {

    @SerializedName("updatedOn")
    private Long updatedOn;
    @SerializedName("result")
    private ArrayList<ResultDoctor> resultDoctorList;

    /**
     * Mask 3 sets both bits, so updatedOn becomes null and resultDoctorList becomes a new empty
     * ArrayList.
     */
    public DoctorListResponseV2() {
        this(null, null, 3, null);
    }

    public final ArrayList<ResultDoctor> getResultDoctorList() {
        return this.resultDoctorList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DoctorListResponseV2)) {
            return false;
        } else {
            DoctorListResponseV2 that = (DoctorListResponseV2) other;
            if (!Intrinsics.areEqual(this.updatedOn, that.updatedOn)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.resultDoctorList, that.resultDoctorList);
            }
        }
    }

    /**
     * Calls hashCode on resultDoctorList without a null check, which depends on the non-null list
     * both constructors supply. With updatedOn null and an empty list, the result is 0·31 + 1 = 1,
     * because an empty ArrayList hashes to 1.
     */
    @Override
    public int hashCode() {
        Long updatedOn = this.updatedOn;
        int result;
        if (updatedOn != null) {
            result = updatedOn.hashCode();
        } else {
            result = 0;
        }

        return result * 31 + this.resultDoctorList.hashCode();
    }

    @Override
    public String toString() {
        Long updatedOn = this.updatedOn;
        ArrayList resultDoctorList = this.resultDoctorList;
        return "DoctorListResponseV2(updatedOn=" + updatedOn + ", resultDoctorList=" + resultDoctorList + ")";
    }

    /**
     * A null list fails here inside Intrinsics, while updatedOn may be null.
     */
    public DoctorListResponseV2(Long updatedOn, ArrayList<ResultDoctor> resultDoctorList) {
        Intrinsics.checkNotNullParameter(resultDoctorList, "resultDoctorList");
        this.updatedOn = updatedOn;
        this.resultDoctorList = resultDoctorList;
    }

    // Kotlin default-arguments constructor: each set bit in the mask selects that parameter's default.
    public DoctorListResponseV2(Long updatedOn, ArrayList resultDoctorList, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 substitutes a new empty ArrayList instead of null, keeping the non-null rule on
        // the list.
        this((defaultsMask & 1) != 0 ? null : updatedOn,
                (defaultsMask & 2) != 0 ? new ArrayList() : resultDoctorList);
    }

}
