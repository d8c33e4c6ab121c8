/*
 * Offers a no-op hook, called before each colored bullet span.
 */
package app.common;

public final class BulletSpanSupport {
    // Intentionally empty.
    public static void ensureInitialized() {
    }
}
