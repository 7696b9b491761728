/*
 * Date helpers for day differences, month lengths, formatted date strings, start-of-day truncation
 * and the install time. Most helpers use the device's default time zone; the getCnTime variants
 * always format in GMT+08. getDay's yyyy_MM_dd string is the format SaveSettingUtil stores for its
 * daily dates.
 */
package com.melritor.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.billing.pay.utils.BillingPreUtils;
import com.melritor.MyApp;
import com.gardebex.ad_common.log.LogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class TimeUtils {

    /**
     * Difference in calendar days between two instants in the default time zone, ignoring the time
     * of day; negative when time2 is on an earlier day. Across years it adds the full
     * length of each year from year1, e.g. Dec 31 2023 to Jan 1 2024 is 365 + (1 - 365) = 1.
     */
    public static int diffDays(long time1,long time2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        int day1= calendar1.get(Calendar.DAY_OF_YEAR);
        int day2 = calendar2.get(Calendar.DAY_OF_YEAR);

        int year1 = calendar1.get(Calendar.YEAR);
        int year2 = calendar2.get(Calendar.YEAR);
        if(year1 > year2) {
            // Swapping the arguments lets the year loop below always count forward, and negating
            // the result keeps the sign correct.
            return -diffDays(time2, time1);
        }
        if(year1 != year2) { //不同年
            int timeDistance = 0 ;
            for(int i = year1 ; i < year2 ; i ++) {
                // This is the Gregorian leap-year rule: 2000 counts 366 days and 1900 counts 365.
                if(i%4 == 0 && i%100 != 0 || i%400 == 0) {  //闰年
                    timeDistance += 366;
                } else { //不是闰年
                    timeDistance += 365;
                }
            }
            return timeDistance + (day2-day1) ;
        } else { //同一年
            return day2-day1;
        }
    }

    public static int getMonthLastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // month is zero-based as in Calendar, so 1 means February.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The day is set to 1 before any field is computed, so today's date (say the 31st) cannot
        // push a short month forward. Rolling DATE back from day 1 wraps to the last day of the
        // same month without changing the month, so 2024 and 1 give 29.
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String getDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd");
        return sdf.format(new Date());
    }

    public static String getYear() {
        Calendar calendar = Calendar.getInstance();
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    public static long dateToStamp(String s) throws ParseException {
        // The input must look like "20240105". The result is midnight of that day in the default
        // zone, and other formats throw ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date date = simpleDateFormat.parse(s);
        return date.getTime();
    }

    public static String getYearAndMonth(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        return sdf.format(new Date(time));
    }

    public static String getYearAndMonthAndDay(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date(time));
    }

    public static String getMonth(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(new Date(time));
    }

    public static String getYear(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(new Date(time));
    }

    public static long getZeroClockTimestamp(long timestamp){
        long offset=TimeZone.getDefault().getRawOffset();
        // This uses the raw offset, so daylight saving is ignored. With an offset of 8 h and 10:00
        // UTC, (timestamp + offset) mod one day is 18 h. The result is 16:00 UTC on the previous
        // day, which is local midnight.
        return timestamp-(timestamp+offset)%(24*60*60*1000);
    }

    public static String getCnTime(long time) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(new Date(time));
    }

    public static String getCnTime1(long time) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(new Date(time));
    }

    public static int getDayInWeek(long time){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int i = calendar.get(Calendar.DAY_OF_WEEK);
        // Converts Calendar's Sunday=1..Saturday=7 numbering to Monday=1..Sunday=7.
        if(i==1){
            i = 7;
        }else{
            i = i - 1;
        }
        return i;
    }

    public static long getDayWeekOfEnd(int day, long currentTime){
        // day is expected in 1..7, adding 6 down to 0 days. For example, Friday (5) adds 2 days
        // and then truncates to that Sunday's midnight.
        long l = (7 - day) * 24 * 60 * 60 * 1000;
        long endTime = currentTime + l;
        endTime = TimeUtils.getZeroClockTimestamp(endTime);
        LogUtils.i("zjx"," endTime = " + endTime + "  currentTime = " + currentTime);
        return endTime;
    }

    public static String getInstallTime(){
        String installTime = "";
        try {
            Context ctx = MyApp.getContext();
            PackageInfo packInfo = ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            long time = packInfo.firstInstallTime;
            installTime = TimeUtils.getCnTime(time);
        }catch (Exception e){
            e.printStackTrace();
            // If the package lookup fails, the current time is returned in the same format
            // instead.
            installTime = TimeUtils.getCnTime(System.currentTimeMillis());
        }
        return installTime;
    }

    public static long getCurrentTime() {
        return BillingPreUtils.getInstance().getNetWorkTime();
    }
}
