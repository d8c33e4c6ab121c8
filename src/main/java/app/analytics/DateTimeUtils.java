/*
 * Date parsing, formatting and day and year arithmetic built on SimpleDateFormat and Calendar. The
 * static methods convert Unix seconds and count the days between dates in a given pattern. The
 * instance methods, reached through getInstance, format and parse with caller-supplied patterns,
 * mostly in the default time zone. A new formatter is created on each call instead of being
 * shared. Failures are handled differently per method: parse failures become
 * IllegalArgumentException in the static methods, "" in reformatDate, daysSince and
 * convertUtcDate, null from parseDate, the current time from parseMillis and true from isDatePast.
 */
package app.analytics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {
    /**
     * Day-then-month pattern, e.g. "05/03".
     */
    public static String dayMonthPattern = "dd/MM";
    /**
     * Created lazily by getInstance.
     */
    private static DateTimeUtils dateTimeUtils;

    /**
     * Converts a seconds string to epoch milliseconds, e.g. "1700000000" gives 1700000000000. A
     * null or non-numeric input throws IllegalArgumentException wrapping the parse error.
     */
    public static long parseUnixSeconds(String unixSeconds) {
        Date date = null;
        try {
            date = new Date(Long.parseLong(unixSeconds) * 1000);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
        return date.getTime();
    }

    /**
     * Counts whole days from the later of startDate and today up to endDate, so a past start
     * counts from today. The result is negative when endDate comes before that point. Example: if
     * today is the 10th, the start the 5th and the end the 15th of the same month, the result is
     * 5, not 10.
     */
    public static int daysBetweenDates(String startDate, String endDate, String datePattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.getDefault());
        Date startDateObj = null;
        Date endDateObj = null;
        Date currentDateObj = null;
        try {
            startDateObj = dateFormat.parse(startDate);
            endDateObj = dateFormat.parse(endDate);
            // Today is formatted and parsed back with the same pattern so it has the same
            // precision as the inputs, e.g. the time is dropped when the pattern has none.
            currentDateObj = dateFormat.parse(dateFormat.format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
        Calendar startDateCal;
        int year, month, dayOfMonth;
        if (startDateObj.after(currentDateObj)) { // START DATE IN FUTURE
            // Count from the start date
            startDateCal = Calendar.getInstance();
            startDateCal.setTime(startDateObj);
            year = startDateCal.get(Calendar.YEAR);
            month = startDateCal.get(Calendar.MONTH);
            dayOfMonth = startDateCal.get(Calendar.DAY_OF_MONTH);
        } else { // START DATE IS TODAY OR PAST
            // Count from the current date
            startDateCal = Calendar.getInstance();
            startDateCal.setTime(currentDateObj);
            year = startDateCal.get(Calendar.YEAR);
            month = startDateCal.get(Calendar.MONTH);
            dayOfMonth = startDateCal.get(Calendar.DAY_OF_MONTH);
        }
        Calendar endDateCal = Calendar.getInstance();
        endDateCal.setTime(endDateObj);
        int year2 = endDateCal.get(Calendar.YEAR);
        int month2 = endDateCal.get(Calendar.MONTH);
        int dayOfMonth2 = endDateCal.get(Calendar.DAY_OF_MONTH);

        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();

        // clear() resets the time and all other fields, so both calendars sit at midnight in the
        // default zone before they are subtracted.
        date1.clear();
        date1.set(year, month, dayOfMonth);
        date2.clear();
        date2.set(year2, month2, dayOfMonth2);

        long diff = date2.getTimeInMillis() - date1.getTimeInMillis();
        // Dividing in float and rounding makes a 23- or 25-hour day across a daylight-saving
        // change still count as one day.
        return Math.round(diff / (1000 * 60 * 60 * 24f));
    }

    //Current time in Milli seconds
    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static DateTimeUtils getInstance() {
        if (dateTimeUtils == null) {
            dateTimeUtils = new DateTimeUtils();
        }
        return dateTimeUtils;
    }

    //Converts Calendar object into String with given pattern
    public String formatCalendar(Calendar cal, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        return formatter.format(cal.getTime());
    }

    //To get the no. of years between given start date and current date
    public String yearsSince(int year, int month, int dayOfMonth) {
        Calendar curDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month, dayOfMonth);
        int diff_year = curDate.get(Calendar.YEAR) - startDate.get(Calendar.YEAR);
        int diff_month = curDate.get(Calendar.MONTH);
        int diff_month2 = startDate.get(Calendar.MONTH);

        if (diff_month2 > diff_month) {
            diff_year--;
        } else if (diff_month == diff_month2) {
            int diff_day = curDate.get(Calendar.DAY_OF_MONTH);
            int diff_day2 = startDate.get(Calendar.DAY_OF_MONTH);
            if (diff_day2 > diff_day) {
                diff_year--;
            }
        }
        return diff_year == 0 ? "" : String.valueOf(diff_year);
    }

    //Days from the given yyyy-MM-dd date until today; empty if the date is in the future
    public String daysSince(String startDate) {
        String diff_day = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = formatter.format(new Date());
        try {
            Date curDateObj = formatter.parse(currentDate);
            Date startDateObj = formatter.parse(startDate);
            long diff = 0;
            // Equal dates give "0" and a future start leaves "". Example: a start two days before
            // today gives 172800000 ms / 86400000 = "2".
            if (curDateObj.equals(startDateObj)) { //If Selected date is todays
                diff_day = String.valueOf(0);
            } else if (startDateObj.before(curDateObj)) { //Selected date is before current Date
                diff = curDateObj.getTime() - startDateObj.getTime();
                diff_day = String.valueOf(diff / (24 * 60 * 60 * 1000));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diff_day;
    }


    //Converts string to Date object
    public Date parseDate(String date, String pattern) {
        // Returns null when the text does not match the pattern.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date formattedDate = null;
        try {
            formattedDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    //Converts String to Milliseconds
    public long parseMillis(String date, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        // Starts as now, so a parse failure returns the current time.
        Date formattedDate = new Date();
        try {
            formattedDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate.getTime();
    }

    //Converts Milliseconds to String with given pattern
    public String formatMillis(long milliSeconds, String pattern) {
        DateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(new Date(milliSeconds));
    }

    //Formats current date with the given pattern
    public String formatNow(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date());
    }

    //Formats Date to String with given pattern
    public String formatDate(Date date, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }

    /**
     * Month is 1-based here, since one is subtracted for Calendar. Day 1 keeps the month from
     * rolling over when today's day number is past the month's end. A year longer than two
     * characters keeps its last two, so month 3 gives "Mar'" followed by those digits in an
     * English locale. A non-numeric year throws NumberFormatException.
     */
    public String formatMonthYear(int cardExpiryMonth, String cardExpiryYear) {
        String monthName = null;
        Calendar cal = Calendar.getInstance();
        cal.set(Integer.parseInt(cardExpiryYear), cardExpiryMonth - 1, 1);
        cardExpiryYear = cardExpiryYear.length() > 2 ? cardExpiryYear.substring(cardExpiryYear.length() - 2) : cardExpiryYear;
        monthName = new SimpleDateFormat("MMM").format(cal.getTime()) + "'" + cardExpiryYear;
        return monthName;
    }

    /**
     * Month is 0-based here, unlike formatMonthYear. Day and year are printed as given, without
     * padding. A day beyond the month's length rolls the month name forward, because Calendar is
     * lenient, while the printed day stays as passed.
     */
    public String formatDayMonthYear(String pattern, int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day);
        return day + "-" + new SimpleDateFormat("MMM").format(cal.getTime()) + "-" + year;
    }

    //Converts String to Calendar Object : Date can be in "2022-01-01" or "2022/01/01" pattern
    public Calendar parseCalendar(String date) {
        String[] dateVal;
        Calendar cal = Calendar.getInstance();
        if (date.contains("-")) {
            dateVal = date.split("-");
        } else {
            dateVal = date.split("/");
        }
        // The year is taken first and the month is converted from 1-based. Time-of-day fields keep
        // the current time. Fewer than three parts throw ArrayIndexOutOfBoundsException;
        // non-numeric parts throw NumberFormatException.
        cal.set(Calendar.YEAR, Integer.valueOf(dateVal[0]));
        cal.set(Calendar.MONTH, Integer.valueOf(dateVal[1]) - 1);
        if (dateVal[2].contains(" ")) { //For dates containing time. Eg. 2022-03-29 05:59:59
            cal.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateVal[2].split(" ")[0]));
        } else {
            cal.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateVal[2]));
        }
        return cal;
    }

    /**
     * True only when the date is strictly before now at the pattern's precision. An equal or later
     * date gives false, and a parse failure leaves the default true.
     */
    public boolean isDatePast(String date, String pattern) {
        boolean status = true;
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        try {
            Date curDate = formatter.parse(formatNow(pattern));
            Date confirmedDate = formatter.parse(date);
            status = curDate.compareTo(confirmedDate) < 0 || curDate.compareTo(confirmedDate) == 0 ? false : true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return status;
    }

    public String reformatDate(String date, String currentPattern, String expectedPattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(currentPattern, Locale.getDefault());
        SimpleDateFormat requiredFormat = new SimpleDateFormat(expectedPattern, Locale.getDefault());
        try {
            // Any exception, including one from a null input, returns "".
            return requiredFormat.format(simpleDateFormat.parse(date));
        } catch (Exception e) {
            return "";
        }
    }

    public String tomorrowDate(String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls over month and year ends.
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        return formatter.format(calendar.getTime());
    }

    /**
     * Reads the input as UTC and prints it in the device's default time zone; an input that does
     * not match currentPattern gives "".
     */
    public String convertUtcDate(String currentPattern, String convertPattern, String date) {
        SimpleDateFormat fromPattern = new SimpleDateFormat(currentPattern);
        fromPattern.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat toPattern = new SimpleDateFormat(convertPattern);
        toPattern.setTimeZone(TimeZone.getDefault());
        try {
            // CONVERT DATE TIME TO DEFAULT TIME ZONE
            return toPattern.format(fromPattern.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
