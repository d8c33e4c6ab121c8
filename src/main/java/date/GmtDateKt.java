/*
 * Converts epoch milliseconds into GMTDate by loading them into a GMT Calendar and reading each
 * field back. A null timestamp leaves the Calendar at the current time that getInstance set, so
 * gmtDateOf(null) describes now.
 */
package date;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class GmtDateKt {
    private static final TimeZone GMT_TIMEZONE = TimeZone.getTimeZone("GMT");

    public static final GMTDate gmtDateOf(Long timestamp) {
        // Each call creates a fresh Calendar, so callers share no mutable state.
        Calendar calendar = Calendar.getInstance(GMT_TIMEZONE, Locale.ROOT);
        return fromCalendar(calendar, timestamp);
    }

    // Default-argument variant: bit 0 of the mask means the timestamp was omitted.
    public static GMTDate gmtDateOf$default(Long timestamp, int mask, Object marker) {
        // With bit 0 set, any passed timestamp is discarded and the result is the current time.
        if((mask & 1) != 0) {
            timestamp = null;
        }

        return gmtDateOf(timestamp);
    }

    public static final long currentMillis() {
        return System.currentTimeMillis();
    }

    public static final GMTDate fromCalendar(Calendar calendar, Long timestamp) {
        if(timestamp != null) {
            calendar.setTimeInMillis(timestamp.longValue());
        }

        // Calendar field numbers: 13 SECOND, 12 MINUTE, 11 HOUR_OF_DAY (0 to 23).
        int seconds = calendar.get(13);
        int minutes = calendar.get(12);
        int hours = calendar.get(11);
        // Shifts Calendar's Sunday-first day (1..7) to a Monday-first index (0..6).
        int days = (calendar.get(7) + 5) % 7;
        WeekDay dayOfWeek = WeekDay.Companion.from(days);
        // 5 is DAY_OF_MONTH and 6 is DAY_OF_YEAR, both starting at 1.
        int day = calendar.get(5);
        int dayOfYear = calendar.get(6);
        // Calendar.MONTH (2) is zero-based and matches the index Month.from takes; January is 0.
        // Field 1 is YEAR.
        Month month = Month.Companion.from(calendar.get(2));
        int year = calendar.get(1);
        return new GMTDate(seconds, minutes, hours, dayOfWeek, day, dayOfYear, month, year, calendar.getTimeInMillis());
    }
}
