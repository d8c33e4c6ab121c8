/*
 * Holds a gateway payment record of amount, payment ID, mode, pg value and gateway response, set
 * once through the all-args constructor.
 */
package app.order;

import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class GatewayPaymentInfo {
    @SerializedName("amount")
    private final double amount;
    @SerializedName("paymentId")
    private final String paymentId;
    @SerializedName("paymentMode")
    private final String paymentMode;
    /**
     * Java and JSON names differ here, so paymentGateway is written as pg and
     * paymentGatewayResponse as pg_response.
     */
    @SerializedName("pg")
    private final String paymentGateway;
    @SerializedName("pg_response")
    private final PGResponse paymentGatewayResponse;
}
