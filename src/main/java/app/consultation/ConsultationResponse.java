/*
 * Response wrapper that reads the JSON "result" object into a Consultation and returns it through
 * getResult.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

public class ConsultationResponse extends BaseResponse {

    @SerializedName("result")
    private Consultation result;

    @SerializedName("updatedOn")
    private String updatedOn;

    public Consultation getResult() {
        return result;
    }
}
