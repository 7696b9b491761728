/*
 * Date and time helpers that parse and format on the device's default time zone with Locale.US,
 * plus two lazily cached typefaces. Each call builds its own SimpleDateFormat or Calendar, so no
 * formatter state is shared between threads. The many aliases all delegate to a few core methods:
 * parseTime, formatDateTime, getDayStart, dayInWeek and the two typeface getters.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.no.color.cn.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Pair;

/**
 * Date helpers on local time (config dates come as yyyyMMdd, server times as yyyy-MM-dd HH:mm:ss)
 * and the app's Rubik typefaces.
 */
public class DateParser {
    /**
     * One day in milliseconds (86,400,000), the divisor that daysBetween uses to turn local times
     * into day numbers.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * Loaded on the first request and reused afterwards, so later callers get the typeface from
     * whichever context came first.
     */
    private static Typeface medium;
    private static Typeface regular;

    public static TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    /** Today as yyyy_MM_dd, the form the daily-date preferences store. */
    public static String getTodayString() {
        // A new formatter on every call, because SimpleDateFormat holds mutable state and is not
        // thread-safe.
        return new SimpleDateFormat("yyyy_MM_dd", Locale.US).format(new Date());
    }

    public static String getYearAndMonthAndDay(long time) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(time));
    }

    /** A yyyyMMdd date to its local midnight in millis. */
    public static long parseTime(String date) throws ParseException {
        // Parsing uses the default zone, so the same string gives different millis on devices in
        // different zones.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).parse(date).getTime();
    }

    public static long parseToMillis(String date) throws ParseException {
        return parseTime(date);
    }

    /** Like parseTime, for dates that the data always gives well formed. */
    public static long parseDate(String date) {
        try {
            return parseTime(date);
        } catch (ParseException e) {
            // Turns the checked ParseException into an unchecked one, with the bad input as its
            // message.
            throw new IllegalArgumentException(date, e);
        }
    }

    /** Server times (with dashes) or config dates (yyyyMMdd) to millis. */
    public static long parse(String time) throws ParseException {
        if (time == null) {
            // A null input is reported as a ParseException at offset 0, so callers that already
            // catch ParseException also handle it.
            throw new ParseException("null", 0);
        }
        // With no dash in the input, it is taken as the compact yyyyMMdd form; otherwise the full
        // date-time with seconds is required.
        if (time.indexOf('-') < 0) {
            return parseTime(time);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
    }

    public static String format(long time) {
        return formatDateTime(time);
    }

    public static String formatTime(long time) {
        return formatDateTime(time);
    }

    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    public static Pair<Integer, Integer> parseYearMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.MONTH counts from 0, so the +1 returns months 1 to 12.
        return new Pair<>(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    /** Local midnight of the day that holds time. */
    public static long getDayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // HOUR_OF_DAY is used rather than HOUR, so the AM/PM field cannot leave the result at
        // noon.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long dayStartMillis(long time) {
        return getDayStart(time);
    }

    public static long toDayStart(long time) {
        return getDayStart(time);
    }

    public static long getZeroTime(long time) {
        return getDayStart(time);
    }

    /** Monday is 1 and Sunday 7. */
    public static int dayInWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so Monday 2 becomes 1, Saturday 7 becomes
        // 6, and Sunday becomes 7.
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    public static int getDayOfWeek(long time) {
        return dayInWeek(time);
    }

    /** Calendar days from the day of start to the day of end (negative when end is earlier). */
    public static long daysBetween(long start, long end) {
        TimeZone zone = getTimeZone();
        // Each instant is shifted by the zone offset in force at that instant, daylight saving
        // included, to give local wall time; floorDiv then gives the local day number and stays
        // correct before the epoch. For example, at +8h, 23:00 and 01:00 the next local day map to
        // day numbers N and N+1, so the result is 1 even though they are only two hours apart.
        return Math.floorDiv(end + zone.getOffset(end), DAY) - Math.floorDiv(start + zone.getOffset(start), DAY);
    }

    public static boolean isDifferentDay(long first, long second) {
        // Compares local calendar days, not 24-hour spans.
        return daysBetween(first, second) != 0;
    }

    public static Typeface getBoldTypeface(Context context) {
        if (medium == null) {
            medium = ResourcesCompat.getFont(context, R.font.rubik_medium);
        }
        return medium;
    }

    public static Typeface getRegularTypeface(Context context) {
        if (regular == null) {
            regular = ResourcesCompat.getFont(context, R.font.rubik_regular);
        }
        return regular;
    }

    public static Typeface boldTypeface(Context context) {
        return getBoldTypeface(context);
    }

    public static Typeface regularTypeface(Context context) {
        return getRegularTypeface(context);
    }

    /**
     * The selected style uses the bold (medium) face and the normal style uses the regular face.
     */
    public static Typeface getSelectedTypeface(Context context) {
        return getBoldTypeface(context);
    }

    public static Typeface getNormalTypeface(Context context) {
        return getRegularTypeface(context);
    }

    /**
     * Both getTypeface and loadTypeface return the bold face.
     */
    public static Typeface getTypeface(Context context) {
        return getBoldTypeface(context);
    }

    public static Typeface loadTypeface(Context context) {
        return getBoldTypeface(context);
    }
}
