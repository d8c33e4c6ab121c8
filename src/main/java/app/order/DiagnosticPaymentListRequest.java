/*
 * Holds the order value and order ID as strings, mapped by Gson to the keys orderValue and
 * orderId.
 */
package app.order;

import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class DiagnosticPaymentListRequest {
    @SerializedName("orderValue")
    private String orderValue;
    @SerializedName("orderId")
    private String orderId;

    /**
     * Leaves both fields null. This compiles without force because these fields are not final.
     */
    public DiagnosticPaymentListRequest() {
    }
}
