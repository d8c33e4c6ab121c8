/*
 * Response wrapper that reads the JSON "result" object into a MessageResponse. paymentStatus has
 * no SerializedName, so Gson maps it by its field name.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

public class PaymentStatusResponse extends BaseResponse {

    @SerializedName("result")
    private MessageResponse result;

    @SerializedName("updatedOn")
    private String updatedOn;

    private String paymentStatus;

    public MessageResponse getResult() {
        return result;
    }
}
