/*
 * Holds pageLimit, a compile-time constant of 50 that callers inline.
 */
package app.subscription.repository;

public class PaginationDefaults {

    public static final int pageLimit = 50;
}
