/*
 * Keeps billing time values in the billing_time SharedPreferences file and uses them for a
 * once-per-day prompt. init opens the file and starts requestNetWorkTime. That method asks NTP
 * hosts in order on an io thread, then on the main thread stores the answer as both network and
 * local time; if every attempt fails, it keeps the larger of the stored local time and the device
 * clock. getDay turns the stored network time into a day key, which showByDayFirst compares with
 * the key it saved last.
 */
package com.billing.pay.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.telbelix.vick.utils.billing.SntpClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BillingPreUtils {

    /**
     * Falls back to the device clock until a value is saved; every accessor needs init first,
     * because sharedPreferences is null before it.
     */
    public synchronized Long getLocalTime() {
        return sharedPreferences.getLong("netTime", System.currentTimeMillis());
    }

    public synchronized void setLocalTime(long local_time) {
        sharedPreferences.edit().putLong("netTime", local_time).apply();
    }

    /**
     * Only a successful NTP answer writes this, so failed requests leave the last good value in
     * place.
     */
    public synchronized long getNetWorkTime() {
        return sharedPreferences.getLong("net_work_Time", System.currentTimeMillis());
    }

    public synchronized void setNetWorkTime(long netTime) {
        sharedPreferences.edit().putLong("net_work_Time", netTime).apply();
    }

    //日购
    public final String getGiftDailyDate() {
        // With nothing stored the default is today's key, so the first call to showByDayFirst
        // counts as the same day.
        return sharedPreferences.getString("billing_gift_daily_date", getDay());
    }

    public final void setGiftDailyDate(String date) {
        sharedPreferences.edit().putString("billing_gift_daily_date", date).apply();
    }

    public final Boolean getGiftDailyClickable() {
        return sharedPreferences.getBoolean("billing_gift_daily_clickable", false);
    }

    public void setGiftDailyClickable(boolean isClickable) {
        sharedPreferences.edit().putBoolean("billing_gift_daily_clickable", isClickable).apply();
    }

    public static BillingPreUtils instance;
    public SharedPreferences sharedPreferences = null;
    public static String[] ntpServerHost = {
            "time.windows.com",
            "cn.pool.ntp.org",
            "cn.ntp.org.cn",
            "sg.pool.ntp.org",
            "ntp1.aliyun.com",
            "ntp2.aliyun.com",
            "ntp3.aliyun.com",
            "ntp4.aliyun.com",
    };

    /**
     * Created lazily on the first call; init must run on it before any getter is used.
     */
    public static BillingPreUtils getInstance() {
        if (instance == null) {
            instance = new BillingPreUtils();
        }
        return instance;
    }

    public void init(Context context, TimeListener timeListener) {
        // The file is opened before the listener runs; the listener is signaled now and again when
        // the request finishes.
        sharedPreferences = context.getSharedPreferences("billing_time", Context.MODE_PRIVATE);
        if (timeListener != null) {
            timeListener.onTimeRequest();
        }
        requestNetWorkTime(timeListener);
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDay() {
        // Uses the default time zone and the zero-padded yyyy_MM_dd pattern, so keys can be
        // compared by plain string equality.
        Date date = new Date(BillingPreUtils.getInstance().getNetWorkTime());
        return new SimpleDateFormat("yyyy_MM_dd").format(date);
    }


    public boolean showByDayFirst() {
        boolean show = false;
        // Same day with clickable false shows; same day with clickable true hides; a different
        // stored day resets clickable to false and shows.
        if (getGiftDailyDate().equals(getDay())) {
            //今天已经提示了
            if (getGiftDailyClickable()) {
                //已领取
                show = false;
            } else {
                //没有领取
                show = true;
            }
        } else {
            //当天第一次提示
            setGiftDailyClickable(false);
            show = true;
        }

        // Saved on every call, so a later call on the same day takes the same-day branch.
        setGiftDailyDate(getDay());

        return show;
    }


    public void requestNetWorkTime(TimeListener timeListener) {
        Observable.create(new ObservableOnSubscribe<Long>() {

            @Override
            public void subscribe(ObservableEmitter<Long> emitter) {
                //循环网络服务器
                for (int i = 0; i < ntpServerHost.length; i++) {
                    // The loop stops at the first host that answers; only a failure on the last
                    // host emits the error.
                    final SntpClient client = new SntpClient();
                    // On success the time combines the client's clockOffset and responseTime with
                    // elapsedRealtime, which keeps counting across device clock changes.
                    if (client.requestTime(1500, ntpServerHost[i])) {
                        //请求网络时间戳成功
                        long ntpTime = client.clockOffset + SystemClock.elapsedRealtime() - client.responseTime;
                        emitter.onNext(ntpTime);
                        break;
                    } else if (i == ntpServerHost.length - 1) {
                        //所有服务器均失败
                        emitter.onError(new Throwable("get ntp time error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()) //子线程请求接口
                .retry(3) //失败后最多重试3次
                .onErrorResumeNext(Observable.just(-1L))
                .observeOn(AndroidSchedulers.mainThread()) //主线程消费
                .doOnNext(aLong -> {
                    // -1 arrives from onErrorResumeNext only after the first run and three
                    // retries, each walking the whole host list, have all failed.
                    if (aLong == -1) {
                        //网络时间戳请求失败
                        Long lastTime = BillingPreUtils.getInstance().getLocalTime();
                        long currentTime = System.currentTimeMillis();
                        // Keeps the local time from moving backward: a saved 1000 and a clock of
                        // 900 store 1000.
                        long max = Math.max(lastTime, currentTime);
                        //本地存储时间戳 = 大的时间
                        BillingPreUtils.getInstance().setLocalTime(max);
                    } else {
                        //网络时间戳 = 请求到的网络时间戳
                        //本地存储时间戳 = 请求到的网络时间戳
                        BillingPreUtils.getInstance().setLocalTime(aLong);
                        BillingPreUtils.getInstance().setNetWorkTime(aLong);
                    }
                    if (timeListener != null) {
                        timeListener.onTimeRequest();
                    }
                }).subscribe();
    }


}
