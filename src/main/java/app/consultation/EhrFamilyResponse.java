/*
 * Gson-mapped response holding a numeric updatedOn and an EhrFamilyResult, and it exposes only the
 * result.
 */
package app.consultation;

import com.obretia.netmeds.base.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class EhrFamilyResponse extends BaseResponse {

    @SerializedName("updatedOn")
    private Long updatedOn;

    @SerializedName("result")
    private EhrFamilyResult result;

    public final EhrFamilyResult getResult() {
        return result;
    }
}
