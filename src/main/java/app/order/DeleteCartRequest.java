/*
 * Holds an immutable cart-deletion payload whose product IDs travel as one String, not as an
 * Object.
 */
package app.order;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class DeleteCartRequest {
    private final int userId;
    private final String productIds;
}
