/*
 * Holds one immutable showInApp flag, set through the constructor and never exposed by a getter.
 */
package app.order;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class CouponsRequest {
    private final boolean showInApp;
}
