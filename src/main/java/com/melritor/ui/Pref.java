/*
 * Reads three integer settings from the app's default shared preferences, kept in one static field
 * that the first Pref constructed fills from the application context and every later instance
 * reuses.
 */
package com.melritor.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Pref {
    public static SharedPreferences mSharedPref;

    public Pref(Context c) {
        if (mSharedPref == null) {
            mSharedPref = PreferenceManager.getDefaultSharedPreferences(c.getApplicationContext());
        }
    }

    /**
     * Returns 0 when the key was never stored, and needs some Pref to have been constructed first
     * so mSharedPref is set.
     */
    public int getBucketTime() {
        return mSharedPref.getInt("BUCKET_TIME", 0);
    }

    public int getBombTime() {
        return mSharedPref.getInt("BOMB_TIME", 0);
    }

    public int getWandTime() {
        return mSharedPref.getInt("WAND_TIME", 0);
    }
}
