/*
 * Carries an order ID and a coupon code, which Gson reads and writes under the JSON keys orderId
 * and couponCode.
 */
package app.order;

import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@NoArgsConstructor(force = true)
@AllArgsConstructor
public final class ApplyCouponRequest {
    /**
     * Because force = true is set, the no-args constructor leaves both final fields null. Only
     * couponCode gets a getter.
     */
    @SerializedName("orderId")
    private final String orderId;
    @Getter
    @SerializedName("couponCode")
    private final String couponCode;
}
