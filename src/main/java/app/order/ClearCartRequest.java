package app.order;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Body of the cart delete call that empties the whole diagnostics cart of a user (no product ids,
 * unlike DeleteCartRequest).
 */
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class ClearCartRequest {
    private final int userId;
}
