package app.consultation;

import com.obretia.netmeds.base.model.BaseResponse;

import km.c_2;

public final class EhrFamilyResponse extends BaseResponse {

    /**
     * updatedOn is a Long here but a String in DoctorListResponse.
     */
    @c_2("updatedOn")
    private Long updatedOn;

    @c_2("result")
    private EhrFamilyResult result;

    public final EhrFamilyResult getResult() {
        return result;
    }
}
