package app.order;

import km.c_2;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The forced no-arg constructor leaves both final fields null.
 */
@EqualsAndHashCode
@ToString
@NoArgsConstructor(force = true)
@AllArgsConstructor
public final class ApplyCouponRequest {
    @c_2("orderId")
    private final String orderId;
    /**
     * Only couponCode gets a getter.
     */
    @Getter
    @c_2("couponCode")
    private final String couponCode;
}
