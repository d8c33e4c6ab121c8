/*
 * Wraps the top-speciality payload under the JSON key "result", with an updatedOn timestamp, on
 * top of the shared base response.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

public final class TopSpecialityResponse extends BaseResponse {
    @SerializedName("result")
    private TopSpecialityResponseResult result;
    @SerializedName("updatedOn")
    private Long updatedOn;

    public final TopSpecialityResponseResult getResult() {
        return this.result;
    }
}
