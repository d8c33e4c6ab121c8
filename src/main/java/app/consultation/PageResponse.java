/*
 * Extends BaseResponse with a "result" payload parsed as RiskResult and an "updatedOn" string;
 * only result has a getter.
 */
package app.consultation;

import com.obretia.netmeds.base.model.BaseResponse;

public class PageResponse extends BaseResponse {

    @com.google.gson.annotations.SerializedName("result")
    private RiskResult result;
    @com.google.gson.annotations.SerializedName("updatedOn")
    private String updatedOn;

    public RiskResult getResult() {
        return result;
    }

}
