/*
 * Response wrapper whose JSON "result" is a list of PaymentPackage and whose "message" is a list
 * of strings. Both getters return the lists as parsed, which are null when the key is absent.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

import java.util.List;

public class PaymentPackageResponse extends BaseResponse {

    @SerializedName("result")
    private List<PaymentPackage> paymentPackage;

    @SerializedName("message")
    private List<String> message;

    @SerializedName("updatedOn")
    private String updatedOn;

    public List<String> getMessage() {
        return message;
    }

    public List<PaymentPackage> getPaymentPackage() {
        return paymentPackage;
    }
}
