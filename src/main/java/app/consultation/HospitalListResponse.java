/*
 * Adds to the shared base response the hospital list carried under the JSON key "result"; the list
 * is null when that key is absent.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

import java.util.List;

public class HospitalListResponse extends BaseResponse {

    @SerializedName("result")
    private List<Hospital> hospitalList;

    public List<Hospital> getHospitalList() {
        return this.hospitalList;
    }
}
