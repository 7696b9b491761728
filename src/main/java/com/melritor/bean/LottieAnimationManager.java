package com.melritor.bean;

import android.content.SharedPreferences;

import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.PremiumState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Decides when a once-a-day animation (the explore daily gift) plays: the first call of each day
 * answers true and records the day, later calls that day answer false.
 */
public class LottieAnimationManager {
    private static final String PREFS = "lottie_animation";
    private static final String KEY_DAY = "show_day";

    public boolean showByDayFirst() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setTimeZone(DateParser.getTimeZone());
        String today = format.format(new Date());
        SharedPreferences prefs = PremiumState.getContext().getSharedPreferences(PREFS, 0);
        if (today.equals(prefs.getString(KEY_DAY, null))) {
            return false;
        }
        prefs.edit().putString(KEY_DAY, today).apply();
        return true;
    }
}
