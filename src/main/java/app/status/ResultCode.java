/*
 * Maps each outcome constant to a fixed numeric status code, read through getStatusCode; for
 * example, PENDING gives 1001.
 */
package app.status;

public enum ResultCode {
    SUCCESS(1000),
    PENDING(1001),
    FAILURE(1002),
    PAYMENT_CONFIRMATION_PENDING(1006);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int statusCode;

    private ResultCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns the constants in declaration order.
     */
    public static kotlin.enums.EnumEntries<ResultCode> getEntries() {
        return $ENTRIES;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }
}
