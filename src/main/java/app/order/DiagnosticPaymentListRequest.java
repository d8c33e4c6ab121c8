package app.order;

import km.c_2;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The fields aren't final, yet only the constructor sets them.
 */
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class DiagnosticPaymentListRequest {
    @c_2("orderValue")
    private String orderValue;
    @c_2("orderId")
    private String orderId;
}
