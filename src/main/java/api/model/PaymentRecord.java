/*
 * Write-only Gson record of a payment against a consultation, with every value held as a string.
 * Each setter stores its argument unchanged, and the gateway is sent under the short key "pg".
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class PaymentRecord {
    @SerializedName("id")
    private String id;

    @SerializedName("amount")
    private String amount;

    /**
     * The JSON key is spelled consultation_id while the field and its setter use consulation_id,
     * so renaming the field leaves the wire format unchanged.
     */
    @SerializedName("consultation_id")
    private String consulation_id;

    @SerializedName("pg")
    private String paymentGateway;

    @SerializedName("time")
    private String time;

    @SerializedName("status")
    private String status;

    @SerializedName("consulation_payment_type")
    private String consulation_payment_type;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setConsulation_id(String consulation_id) {
        this.consulation_id = consulation_id;
    }

    public void setConsultationPaymentType(String consulation_payment_type) {
        this.consulation_payment_type = consulation_payment_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
