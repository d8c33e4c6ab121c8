/*
 * Carries an order-creation body of user, order and payment IDs, the PaymentDetails2 nested in
 * OrderReviewResponse, gateway, coupon and source. Gson writes each field under its SerializedName
 * key.
 */
package app.order;

import app.booking.model.OrderReviewResponse;
import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class DiagnosticsJPGCreateOrderRequest {
    @SerializedName("userId")
    private final String userId;
    @SerializedName("paymentDetails")
    private final OrderReviewResponse.PaymentDetails2 paymentDetails;
    @SerializedName("orderId")
    private final String orderId;
    @SerializedName("paymentId")
    private final String paymentId;
    /**
     * Boxed Integer, as is source, so either can be null, and Gson by default omits nulls rather
     * than writing 0.
     */
    @SerializedName("gatewayId")
    private final Integer gatewayId;
    @SerializedName("couponCode")
    private final String couponCode;
    @SerializedName("source")
    private final Integer source;
}
