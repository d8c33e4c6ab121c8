/*
 * Carries an order confirmation of user, coupon, gateway payment info, PaymentDetails2 and the
 * order, gateway and payment IDs. It nests a GatewayPaymentInfo, which in turn nests a PGResponse,
 * so Gson writes the whole tree as nested JSON objects.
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
public final class DiagnosticsOrderConfirmationRequest {
    @SerializedName("userId")
    private final String userId;
    @SerializedName("couponCode")
    private final String couponCode;
    @SerializedName("gatewayPaymentInfo")
    private final GatewayPaymentInfo gatewayPaymentInfo;
    @SerializedName("paymentDetails")
    private final OrderReviewResponse.PaymentDetails2 paymentDetails;
    @SerializedName("orderId")
    private final String orderId;
    /**
     * Boxed, so a missing gateway ID can be passed as null.
     */
    @SerializedName("gatewayId")
    private final Integer gatewayId;
    @SerializedName("paymentId")
    private final String paymentId;

}
