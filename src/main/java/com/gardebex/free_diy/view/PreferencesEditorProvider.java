/*
 * Opens an editor on the shared preferences file named after the app's package, in private mode
 * (0); edits take effect only after commit or apply.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesEditorProvider {
    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).edit();
    }
}
