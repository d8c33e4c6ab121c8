/*
 * Response to a payment update, adding the Gson-read result and updatedOn to BaseResponse.
 * paymentStatus and updateType carry no annotation and are filled through setters; only updateType
 * can be read back.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

public class PaymentUpdateResponse extends BaseResponse {
    @SerializedName("updatedOn")
    private String updatedOn;

    @SerializedName("result")
    private ConsultationInput result;

    private String paymentStatus;
    private String updateType;

    public ConsultationInput getResult() {
        return result;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }
}
