package app.order;

import km.c_2;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class DiagnosticsOrderIdCreateRequest {
    @c_2("userId")
    private final String userId;
    /**
     * Primitive int, so sourceType can't be null, unlike the boxed gatewayId.
     */
    @c_2("sourceType")
    private final int sourceType;
    @c_2("gatewayPaymentInfo")
    private final GatewayPaymentInfo gatewayPaymentInfo;
    @c_2("orderId")
    private final String orderId;
    /**
     * gatewayPaymentInfo also holds a paymentId, and nothing ties the two together.
     */
    @c_2("paymentId")
    private final String paymentId;
    @c_2("gatewayId")
    private final Integer gatewayId;
}
