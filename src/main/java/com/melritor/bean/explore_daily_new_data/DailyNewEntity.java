/*
 * A data holder for one day's picture row: the adapter reads its row kind through getItemType, and
 * getFormatTime4 turns the stored time into a day key.
 */
package com.melritor.bean.explore_daily_new_data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gardebex.free_diy.view.DateParser;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One day's picture in the expandable daily list, under its month header (parent).
 */
public class DailyNewEntity implements MultiItemEntity {
    public String imgPath;
    public long time;
    /**
     * This is the row kind reported to the multi-type adapter, and it stays 2 unless a caller
     * changes this public field.
     */
    public int itemType = 2;
    public boolean isLock;
    public DailyNewHeadEntity parent;

    public DailyNewEntity(String imgPath, long time, boolean isLock, DailyNewHeadEntity parent) {
        this.imgPath = imgPath;
        this.time = time;
        this.isLock = isLock;
        this.parent = parent;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /** The day as "yyyyMMdd". */
    public String getFormatTime4() {
        // A new formatter is built on each call, so callers share no formatter state; the zone
        // comes from DateParser rather than the device default, so the day boundary follows that
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        sdf.setTimeZone(DateParser.getTimeZone());
        return sdf.format(time);
    }
}
