/*
 * Detects whether the device locale differs from the one stored under "lastLanguage" in the
 * default shared preferences, and records the new value whenever it changes. It can also relaunch
 * the app as a fresh task and end the current process.
 */
package com.melritor.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Locale;

public class LanguageUtil {

    public static boolean isLanguageChanged(Activity context){
        Locale locale = Locale.getDefault();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        String lastLanguage = sp.getString("lastLanguage","");
        String curLanguage = getLocaleString(locale);
        if(TextUtils.isEmpty(lastLanguage)){
            //第一次安装应用，lastLanguage为空，不需要杀进程
            sp.edit().putString("lastLanguage",curLanguage).apply();
            return false;
        }else{
            if(lastLanguage.equals(curLanguage)){
                //语言未改变，不需要杀进程
                return false;
            }

            //语言发生改变，使用同步函数，再次获取lastLanguage为最新值
            sp.edit().putString("lastLanguage",curLanguage).commit();
            return true;
        }
    }

    public static String getLocaleString(Locale locale){
        if(locale == null){
            return "";
        }

        // Country comes before language. Locale("zh","CN") gives "CNzh", and a locale with no
        // country, such as Locale.ENGLISH, gives "en".
        return locale.getCountry() + locale.getLanguage();
    }

    public static void restartApp(Activity context,Class<?> cls){
        Intent LaunchIntent = new Intent(context,cls);
        LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK  |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(LaunchIntent);
        // The process ends here, so no code after a call to restartApp runs.
        Process.killProcess(Process.myPid() );
        System.exit(0);
    }
}
