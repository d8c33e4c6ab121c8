/*
 * Response holding a SpecialityResult under result and an updatedOn string, on top of
 * BaseResponse. The no-argument constructor passes mask 3, which nulls both fields, so Gson or
 * callers start from an empty response. Only result has a getter.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpecialityResponse extends BaseResponse {
    @SerializedName("result")
    private SpecialityResult result;
    @SerializedName("updatedOn")
    private String updatedOn;

    public SpecialityResponse() {
        this(null, null, 3, null);
    }

    public SpecialityResponse(String updatedOn, SpecialityResult result) {
        this.updatedOn = updatedOn;
        this.result = result;
    }

    public final SpecialityResult getResult() {
        return this.result;
    }

    // Each bit set in mask replaces the matching argument with null.
    public SpecialityResponse(String updatedOn, SpecialityResult result, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls updatedOn and bit 2 nulls result.
        this((mask & 1) != 0 ? null : updatedOn, (mask & 2) != 0 ? null : result);
    }
}
