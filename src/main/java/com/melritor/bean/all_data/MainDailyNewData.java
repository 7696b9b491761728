package com.melritor.bean.all_data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The home's daily new pictures (main_daily_new_v3): two of listNew are revealed per day since
 * start_time.
 */
public class MainDailyNewData {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.US);

    public String start_time;
    public String[] listNew;
    public transient long diffDaysFromStart;

    /** Counts the days since start_time, the start day included; an unreadable date counts as none. */
    public void disposeData() {
        if (listNew == null) {
            listNew = new String[0];
        }
        try {
            long start = DATE_FORMAT.parse(start_time).getTime();
            diffDaysFromStart = Math.max(0, (System.currentTimeMillis() - start) / (24L * 3600 * 1000) + 1);
        } catch (ParseException | NullPointerException e) {
            diffDaysFromStart = 0;
        }
    }

    public void clear() {
        listNew = new String[0];
        diffDaysFromStart = 0;
    }
}
