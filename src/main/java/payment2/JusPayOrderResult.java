package payment2;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Result of creating a Juspay order: the client auth token the payment SDK needs and the URL the
 * payment returns to. The app adds the SDK request it builds for the chosen payment method; that
 * payload is not part of the server's reply.
 */
public final class JusPayOrderResult implements Serializable {
    @SerializedName("juspay")
    private JusPayClientAuth jusPay;
    @SerializedName(value = "return_url", alternate = "returnUrl")
    private String returnUrl;
    private transient JSONObject paymentRequestPayload;
    @SerializedName(value = "order_id", alternate = "orderId")
    private String orderId;
    @SerializedName(value = "status_id", alternate = "statusId")
    private Integer statusId;
    @SerializedName(value = "payment_method", alternate = "paymentMethod")
    private String paymentMethod;
    @SerializedName(value = "payment_method_type", alternate = "paymentMethodType")
    private String paymentMethodType;
    private transient JSONObject cardInfoRequest;

    public Integer getStatusId() {
        return statusId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public JSONObject getCardInfoRequest() {
        return cardInfoRequest;
    }

    public void setCardInfoRequest(JSONObject cardInfoRequest) {
        this.cardInfoRequest = cardInfoRequest;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public JusPayClientAuth getJusPay() {
        return jusPay;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public JSONObject getPaymentRequestPayload() {
        return paymentRequestPayload;
    }

    public void setPaymentRequestPayload(JSONObject paymentRequestPayload) {
        this.paymentRequestPayload = paymentRequestPayload;
    }
}
