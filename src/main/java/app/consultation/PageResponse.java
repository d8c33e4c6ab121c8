package app.consultation;

import com.obretia.netmeds.base.model.BaseResponse;

/**
 * Adds result and updatedOn to BaseResponse. Only result has a getter.
 */
public class PageResponse extends BaseResponse {

    @km.c_2("result")
    private RiskResult result;
    @km.c_2("updatedOn")
    private String updatedOn;

    public RiskResult getResult() {
        return result;
    }

}
