package app.order;

import app.booking.model.OrderReviewResponse;
import km.c_2;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class DiagnosticsJPGCreateOrderRequest {
    @c_2("userId")
    private final String userId;
    /**
     * Reuses the booking model's PaymentDetails2 type.
     */
    @c_2("paymentDetails")
    private final OrderReviewResponse.PaymentDetails2 paymentDetails;
    @c_2("orderId")
    private final String orderId;
    @c_2("paymentId")
    private final String paymentId;
    /**
     * gatewayId and source are boxed, so the constructor accepts null for either.
     */
    @c_2("gatewayId")
    private final Integer gatewayId;
    @c_2("couponCode")
    private final String couponCode;
    @c_2("source")
    private final Integer source;
}
