/*
 * Response wrapper for a list of TopSpecialityResult under JSON key "result", with an updatedOn
 * string.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultListResponse extends BaseResponse {
    @SerializedName("updatedOn")
    private final String updatedOn;
    @SerializedName("result")
    private List<TopSpecialityResult> result;

    public ResultListResponse() {
        this((String)null, (List)null, 3, (DefaultConstructorMarker)null);
    }

    public ResultListResponse(String updatedOn, List<TopSpecialityResult> result) {
        this.updatedOn = updatedOn;
        this.result = result;
    }

    public final List<TopSpecialityResult> getResult() {
        return this.result;
    }

    /**
     * Bit 1 of flags sets updatedOn to null, and bit 2 sets result to null. The no-argument
     * constructor's flags 3 therefore leave both null, and getResult can return null.
     */
    public ResultListResponse(String updatedOn, List result, int flags, DefaultConstructorMarker marker) {
        this((flags & 1) != 0 ? null : updatedOn, (flags & 2) != 0 ? null : result);
    }
}
