/*
 * Month header for a group of daily artworks in an expandable list. It holds a timestamp and its
 * DailyNewEntity children, formats that timestamp in the DateParser zone, and reports day and item
 * counts. Equality and hashing use time alone.
 */
package com.melritor.bean.explore_daily_new_data;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gardebex.free_diy.view.DateParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DailyNewHeadEntity extends AbstractExpandableItem<DailyNewEntity> implements MultiItemEntity {
    public long time;
    public boolean isLock;
    public int viewHolderHasCode;
    public boolean hasComplete;
    public DailyNewEntity rewardEntity;
    public DailyNewEntity nativeAdEntity;

    public DailyNewHeadEntity(long time, boolean isLock) {
        this.time = time;
        this.isLock = isLock;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public String getFormatTime() {
        // The calendar starts at the current moment, so the current year must be read before
        // setTimeInMillis moves it to time. A header from this year shows only the month name; an
        // older one adds the year.
        Calendar calendar = Calendar.getInstance(DateParser.getTimeZone());
        int cur = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(time);
        String pattern;
        if (calendar.get(Calendar.YEAR) == cur) {
            pattern = "MMMM";
        } else {
            pattern = "MMMM - yyyy";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        sdf.setTimeZone(DateParser.getTimeZone());
        return sdf.format(time);
    }

    public String getFormatTimeAnalyze() {
        // Locale.US keeps the digits ASCII whatever the device language: four-digit year, then
        // two-digit month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.US);
        sdf.setTimeZone(DateParser.getTimeZone());
        return sdf.format(time);
    }

    public String getFormatMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM", Locale.US);
        sdf.setTimeZone(DateParser.getTimeZone());
        return sdf.format(time);
    }

    public int getDaysInMonth() {
        Calendar calendar = Calendar.getInstance(DateParser.getTimeZone());
        calendar.setTimeInMillis(time);
        // Unlike getMonthDay, every step here stays in the DateParser zone.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DailyNewHeadEntity) {
            // Two headers are equal when their times match; any other object falls back to the
            // superclass's equals.
            return time == ((DailyNewHeadEntity) obj).time;
        }
        return super.equals(obj);

    }

    @Override
    public int hashCode() {
        // Hashes the decimal text of time, so headers that are equal by time share a hash.
        return String.valueOf(time).hashCode();
    }

    // last day of the month of time, computed with a default-zone calendar
    public int getMonthDay() {
        Calendar calendar = Calendar.getInstance(DateParser.getTimeZone());
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.YEAR, year);
        calendar1.set(Calendar.MONTH, month);
        calendar1.set(Calendar.DAY_OF_MONTH, 1);
        // Rolling DATE back from day 1 wraps within the same month instead of moving into the
        // previous one, so it lands on the month's last day: a leap-year February gives 29.
        calendar1.roll(Calendar.DATE, -1);
        return calendar1.get(Calendar.DATE);
    }

    public int getMaxCount() {
        int maxCount;
        // Sub-item count less one for each of rewardEntity and nativeAdEntity that is set: 10
        // sub-items give 8 with both set and 9 with one set.
        if (rewardEntity != null && nativeAdEntity != null) {
            maxCount = getSubItems().size() - 2;
        } else if (rewardEntity == null && nativeAdEntity == null) {
            maxCount = getSubItems().size();
        } else {
            maxCount = getSubItems().size() - 1;
        }
        return maxCount;
    }
}
