package app.order;

import app.booking.model.OrderReviewResponse;
import km.c_2;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Holds both gatewayPaymentInfo and paymentDetails, and paymentId also appears inside
 * GatewayPaymentInfo.
 */
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class DiagnosticsOrderConfirmationRequest {
    @c_2("userId")
    private final String userId;
    @c_2("couponCode")
    private final String couponCode;
    @c_2("gatewayPaymentInfo")
    private final GatewayPaymentInfo gatewayPaymentInfo;
    @c_2("paymentDetails")
    private final OrderReviewResponse.PaymentDetails2 paymentDetails;
    @c_2("orderId")
    private final String orderId;
    /**
     * Boxed, so a null gatewayId passes the constructor.
     */
    @c_2("gatewayId")
    private final Integer gatewayId;
    @c_2("paymentId")
    private final String paymentId;

}
