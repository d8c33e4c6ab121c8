/*
 * Shifts a GMTDate by a signed number of milliseconds, rebuilding every field from the new
 * timestamp.
 */
package date;

public final class GmtDatePlusKt {
    public static final GMTDate plusMillis(GMTDate date, long millis) {
        return GmtDateKt.gmtDateOf(date.getTimestamp() + millis);
    }
}
