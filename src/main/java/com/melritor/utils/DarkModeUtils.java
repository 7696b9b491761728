/*
 * Stores the chosen AppCompat night mode in a private SharedPreferences file, applies it through
 * init, and reports whether the app is currently dark.
 */
package com.melritor.utils;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import com.gardebex.ad_common.log.LogUtils;

public class DarkModeUtils {

    public static int getNightModel(Context context){
        // Defaults to MODE_NIGHT_NO when nothing has been saved; the file and the key share one
        // name.
        int mode = context.getSharedPreferences("night_mode_state_sp", Context.MODE_PRIVATE).getInt("night_mode_state_sp", AppCompatDelegate.MODE_NIGHT_NO);
        return mode;
    }

    public static void setNightModel(Context context, int mode){
        // Only stores the mode; it takes effect once init or AppCompatDelegate.setDefaultNightMode
        // is called.
        context.getSharedPreferences("night_mode_state_sp", Context.MODE_PRIVATE).edit().putInt("night_mode_state_sp", mode).apply();
    }

    public static void init(Context context){
        int mode = getNightModel(context);
        LogUtils.i("Dark Mode is "+mode);
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    public static boolean isDarkMode(Context context){
        int mode = getNightModel(context);
        // In follow-system mode the answer comes from the night bits of the current configuration;
        // any other stored mode counts as dark only when it equals MODE_NIGHT_YES.
        if (mode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM){
            return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)== Configuration.UI_MODE_NIGHT_YES;
        }else {
            return mode == AppCompatDelegate.MODE_NIGHT_YES;
        }
    }
}
