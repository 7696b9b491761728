/*
 * Lazily created singleton that keeps times in SharedPreferences and starts a network-time sync.
 * syncNetworkTime runs NtpTimeSource on the io scheduler and resubscribes up to three times on
 * failure. After that, it falls back through ErrorFallbackMapper and hands results to a
 * LoaderConsumer on the main thread. Reads return the device clock when nothing is stored. prefs
 * starts null, so it must be assigned before any getter or setter.
 */
package com.gardebex.free_diy.view;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeSource {
    public static TimeSource instance = null;
    public SharedPreferences prefs = null;
    public static final String[] ntpServers = {"time.windows.com", "cn.pool.ntp.org", "cn.ntp.org.cn", "sg.pool.ntp.org", "ntp1.aliyun.com", "ntp2.aliyun.com", "ntp3.aliyun.com", "ntp4.aliyun.com", "time.google.com"};

    @SuppressLint({"SimpleDateFormat"})
    public static String getTodayDateString() {
        // Formats the date as year_month_day with underscores, in the device's default time zone.
        Date d = new Date(getInstance().getNetWorkTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd");
        return sdf.format(d);
    }

    public static TimeSource getInstance() {
        if (instance == null) {
            instance = new TimeSource();
        }
        return instance;
    }

    /** Fetches the network time again at start (loader: whose daily tasks reload after, or null). */
    public static void reset(DailyTaskLoader loader) { syncNetworkTime(loader); }

    public static void syncNetworkTime(DailyTaskLoader loader) {
        Observable.create(new NtpTimeSource()).subscribeOn(Schedulers.io()).retry(3L).onErrorResumeNext(new ErrorFallbackMapper(0)).observeOn(AndroidSchedulers.mainThread()).doOnNext(new LoaderConsumer(loader, 1)).subscribe();
    }

    /**
     * This reads the netTime key that setNetTime writes, while getNetWorkTime reads the separate
     * net_work_Time key, so setNetTime does not change getNetWorkTime.
     */
    public final synchronized Long getNetTime() {
        return Long.valueOf(prefs.getLong("netTime", System.currentTimeMillis()));
    }

    /** The app's current time: the stored network time, else the device clock. */
    public final long getCurrentTime() {
        return getNetWorkTime();
    }

    public final synchronized long getNetWorkTime() {
        return prefs.getLong("net_work_Time", System.currentTimeMillis());
    }

    public final synchronized void setNetTime(long time) {
        prefs.edit().putLong("netTime", time).apply();
    }
}
