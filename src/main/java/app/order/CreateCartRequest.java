/*
 * Holds an immutable cart-creation payload, set only through the all-args constructor in field
 * order.
 */
package app.order;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class CreateCartRequest {
    private final int userId;
    private final String ehrId;
    /**
     * Typed as Object, so any value fits, and its serialized shape follows its runtime type.
     */
    private final Object productIds;
    private final String pincode;
}
