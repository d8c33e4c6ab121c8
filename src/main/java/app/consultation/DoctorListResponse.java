package app.consultation;

import com.obretia.netmeds.base.model.BaseResponse;

import km.c_2;

import java.util.List;

public class DoctorListResponse extends BaseResponse {
    @c_2("updatedOn")
    private String updatedOn;

    /**
     * The annotation value "result" differs from the field name doctorList.
     */
    @c_2("result")
    private List<DoctorDetails> doctorList;

    public List<DoctorDetails> getDoctorList() {
        return doctorList;
    }
}
