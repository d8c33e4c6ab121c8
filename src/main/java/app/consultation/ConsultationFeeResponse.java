/*
 * Wraps the fee configuration reply. The JSON result object becomes the ConsultationFee, read
 * alongside budgetConfig and any common fields that BaseResponse declares.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

public class ConsultationFeeResponse  extends BaseResponse {

    @SerializedName("updatedOn")
    private String updatedOn;

    @SerializedName("result")
    private ConsultationFee consultationFee;

    public ConsultationFee getConsultationFee() {
        return consultationFee;
    }

    @SerializedName("budgetConfig")
    private BudgetConfig budgetConfig;

    public BudgetConfig getBudgetConfig() {
        return budgetConfig;
    }
}
