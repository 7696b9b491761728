/*
 * Keeps one string in the app's default SharedPreferences under a fixed key produced by
 * FlowUtils.decode; reads and writes lock on the instance, and the store always reports itself
 * enabled.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceStringStore extends StringStoreBase {
    public PreferenceStringStore(Context context) {
        super(context);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getValue() {
        String string;
        synchronized (this) {
            // Returns null when the key was never written.
            string = PreferenceManager.getDefaultSharedPreferences(this.context)
                    .getString(FlowUtils.decode("4kU71lN96TJUomD1vOU9lgj9Tw=="), null);
        }
        return string;
    }

    @Override
    public final void setValue(String str) {
        synchronized (this) {
            final SharedPreferences.Editor editPrefs = PreferenceManager
                    .getDefaultSharedPreferences(this.context).edit();
            editPrefs.putString(FlowUtils.decode("4kU71lN96TJUomD1vOU9lgj9Tw=="), str);
            // commit writes synchronously, before the lock is released.
            editPrefs.commit();
        }
    }
}
