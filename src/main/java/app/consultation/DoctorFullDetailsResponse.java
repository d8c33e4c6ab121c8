/*
 * Gson reply wrapper that adds an updatedOn timestamp, held as a long, and a
 * ResultDoctorFullDetails to BaseResponse. The constructors refuse a null result and the no-arg
 * constructor fills in defaults. A freshly built instance therefore starts with a non-null result,
 * which hashCode calls into directly.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;
import com.obretia.netmeds.base.model.ResultDoctorFullDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoctorFullDetailsResponse extends BaseResponse {
    @SerializedName("updatedOn")
    private long updatedOn;
    @SerializedName("result")
    private ResultDoctorFullDetails resultDoctorFullDetails;

    public DoctorFullDetailsResponse() {
        // Mask 3 sets bits 1 and 2, giving updatedOn 0 and a new, empty ResultDoctorFullDetails.
        this(0L, null, 3, null);
    }

    public final ResultDoctorFullDetails getResultDoctorFullDetails() {
        return this.resultDoctorFullDetails;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoctorFullDetailsResponse)) {
            return false;
        }
        DoctorFullDetailsResponse that = (DoctorFullDetailsResponse) other;
        // Only the two fields declared here are compared; BaseResponse fields play no part in
        // equality.
        return this.updatedOn == that.updatedOn && Intrinsics.areEqual(this.resultDoctorFullDetails, that.resultDoctorFullDetails);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits. For example, updatedOn 5 gives 5, times
        // 31 is 155, and the result's hash is then added.
        return (Long.hashCode(this.updatedOn) * 31) + this.resultDoctorFullDetails.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        long updatedOn = this.updatedOn;
        return "DoctorFullDetailsResponse(updatedOn=" + updatedOn + ", resultDoctorFullDetails=" + this.resultDoctorFullDetails + ")";
    }

    public DoctorFullDetailsResponse(long updatedOn, ResultDoctorFullDetails resultDoctorFullDetails) {
        // Throws immediately when the result is null.
        Intrinsics.checkNotNullParameter(resultDoctorFullDetails, "resultDoctorFullDetails");
        this.updatedOn = updatedOn;
        this.resultDoctorFullDetails = resultDoctorFullDetails;
    }

    public DoctorFullDetailsResponse(long updatedOn, ResultDoctorFullDetails resultDoctorFullDetails, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces updatedOn with 0 and bit 2 replaces the result with a new
        // ResultDoctorFullDetails.
        this((mask & 1) != 0 ? 0L : updatedOn, (mask & 2) != 0 ? new ResultDoctorFullDetails() : resultDoctorFullDetails);
    }
}
