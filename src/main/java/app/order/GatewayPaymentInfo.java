package app.order;

import km.c_2;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class GatewayPaymentInfo {
    /**
     * Primitive double, so amount is never null.
     */
    @c_2("amount")
    private final double amount;
    @c_2("paymentId")
    private final String paymentId;
    @c_2("paymentMode")
    private final String paymentMode;
    @c_2("pg")
    private final String paymentGateway;
    @c_2("pg_response")
    private final PGResponse paymentGatewayResponse;
}
