/*
 * Response wrapping a list of SpecialityItem under the key result, plus updatedOn.
 * getSpecialityList returns null if result was absent.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

import java.util.List;

public class SpecialityListResponse extends BaseResponse {

    @SerializedName("updatedOn")
    private String updatedOn;

    @SerializedName("result")
    private List<SpecialityItem> specialityList;


    public List<SpecialityItem> getSpecialityList() {
        return specialityList;
    }
}
