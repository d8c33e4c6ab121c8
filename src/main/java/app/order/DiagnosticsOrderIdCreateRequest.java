/*
 * Carries a request to create an order ID, built from user, source type, gateway payment info and
 * the order, payment and gateway IDs.
 */
package app.order;

import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class DiagnosticsOrderIdCreateRequest {
    @SerializedName("userId")
    private final String userId;
    /**
     * Primitive int, so sourceType cannot be null, unlike the boxed gatewayId.
     */
    @SerializedName("sourceType")
    private final int sourceType;
    @SerializedName("gatewayPaymentInfo")
    private final GatewayPaymentInfo gatewayPaymentInfo;
    @SerializedName("orderId")
    private final String orderId;
    @SerializedName("paymentId")
    private final String paymentId;
    @SerializedName("gatewayId")
    private final Integer gatewayId;
}
