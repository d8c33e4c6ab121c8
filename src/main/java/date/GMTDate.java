/*
 * Immutable snapshot of a moment in GMT that holds both the broken-down calendar fields and the
 * epoch-millisecond timestamp they were read from. Instances come from GmtDateKt.fromCalendar,
 * which fills every field from one GMT Calendar. Ordering looks only at the timestamp, while
 * equality and hashing cover every field. START is timestamp 0, built during class initialization
 * by calling back into GmtDateKt.
 */
package date;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

public final class GMTDate implements Comparable<GMTDate> {
   private final int seconds;
   private final int minutes;
   private final int hours;
   private final WeekDay dayOfWeek;
   private final int dayOfMonth;
   private final int dayOfYear;
   private final Month month;
   private final int year;
   /**
    * Milliseconds since the epoch, and the only field compareTo looks at.
    */
   private final long timestamp;
   public static final GMTDate.Companion Companion = new GMTDate.Companion();
   /**
    * Built through gmtDateOf(0L), so every field describes the epoch instant in GMT.
    */
   private static final GMTDate START = GmtDateKt.gmtDateOf(Long.valueOf(0L));

   /**
    * Stores its arguments as given, without checking that they agree with timestamp; going through
    * gmtDateOf keeps them consistent.
    */
   public GMTDate(int seconds, int minutes, int hours, WeekDay dayOfWeek, int dayOfMonth, int dayOfYear, Month month, int year, long timestamp) {
      this.seconds = seconds;
      this.minutes = minutes;
      this.hours = hours;
      this.dayOfWeek = dayOfWeek;
      this.dayOfMonth = dayOfMonth;
      this.dayOfYear = dayOfYear;
      this.month = month;
      this.year = year;
      this.timestamp = timestamp;
   }

   @Override
   public int compareTo(GMTDate other) {
      // Long.compare avoids the overflow that subtracting two timestamps could hit, e.g.
      // Long.MIN_VALUE minus 1 wrapping to a positive value.
      return Long.compare(this.timestamp, other.timestamp);
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public boolean equals(Object other) {
      // Two dates built by gmtDateOf from the same milliseconds have identical derived fields, so
      // they are equal here and also compare as 0.
      if (this == other) {
         return true;
      } else if (!(other instanceof GMTDate)) {
         return false;
      } else {
         GMTDate otherDate = (GMTDate)other;
         if (this.seconds != otherDate.seconds) {
            return false;
         } else if (this.minutes != otherDate.minutes) {
            return false;
         } else if (this.hours != otherDate.hours) {
            return false;
         } else if (this.dayOfWeek != otherDate.dayOfWeek) {
            return false;
         } else if (this.dayOfMonth != otherDate.dayOfMonth) {
            return false;
         } else if (this.dayOfYear != otherDate.dayOfYear) {
            return false;
         } else if (this.month != otherDate.month) {
            return false;
         } else if (this.year != otherDate.year) {
            return false;
         } else {
            return this.timestamp == otherDate.timestamp;
         }
      }
   }

   @Override
   public int hashCode() {
      // dayOfWeek and month add enum hashCodes, which are identity-based and can differ between
      // JVM runs, so this hash varies from run to run.
      return (((((((this.seconds * 31 + this.minutes) * 31 + this.hours) * 31 + this.dayOfWeek.hashCode()) * 31 + this.dayOfMonth) * 31 + this.dayOfYear) * 31 + this.month.hashCode()) * 31 + this.year) * 31 + Long.hashCode(this.timestamp);
   }

   @Override
   public String toString() {
      return "GMTDate(seconds=" + this.seconds + ", minutes=" + this.minutes + ", hours=" + this.hours + ", dayOfWeek=" + this.dayOfWeek + ", dayOfMonth=" + this.dayOfMonth + ", dayOfYear=" + this.dayOfYear + ", month=" + this.month + ", year=" + this.year + ", timestamp=" + this.timestamp + ")";
   }

   /**
    * Holds no members, and its private constructor leaves the static Companion field as its only
    * instance.
    */
   public static final class Companion {
      private Companion() {
      }
   }
}
