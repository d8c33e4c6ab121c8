/*
 * Gson-mapped response holding an updatedOn string and a list of DoctorDetails taken from
 * "result". Only the doctor list is exposed.
 */
package app.consultation;

import com.obretia.netmeds.base.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorListResponse extends BaseResponse {
    @SerializedName("updatedOn")
    private String updatedOn;

    @SerializedName("result")
    private List<DoctorDetails> doctorList;

    public List<DoctorDetails> getDoctorList() {
        return doctorList;
    }
}
