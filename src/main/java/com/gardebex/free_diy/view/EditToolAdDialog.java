/*
 * Abstract base for an edit-tool dialog that always reports itself as a watch-ad configuration.
 * When the class loads, it writes a key into the shared preferences store under slot 0. It reports
 * itself cancelable only on the first call.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.melritor.lock_new.base.LockXmlConfigureDialog;

@StabilityInferred(parameters = 0)
public abstract class EditToolAdDialog extends LockXmlConfigureDialog {
    static {
        AppPreferences preferences = AppPreferences.getInstance();
        synchronized (preferences) {
            preferences.store.put(0, "color_tool_watch_new");
        }
    }

    public EditToolAdDialog(float f, int layoutId, int i) {
        // Bit 4 of the last argument picks 280f for the third super argument in place of f: i=4
        // gives 280f, and i=0 gives f.
        super(layoutId, android.R.color.transparent, (i & 4) != 0 ? 280.0f : f);
    }

    @Override
    public boolean isCancelable() {
        Context context = PremiumState.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The flag is set on the first call, so the first call returns true and every later call
        // returns false.
        if (!SharedPrefs.getBoolean(context, "NEVER_SHOW_EDIT_TOOL_AD_DIALOG", false)) {
            Context context2 = PremiumState.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            SharedPrefs.putBoolean(context2, "NEVER_SHOW_EDIT_TOOL_AD_DIALOG", true);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isWatchAdConfigure() {
        return true;
    }
}
