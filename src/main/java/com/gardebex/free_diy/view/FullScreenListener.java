/*
 * Each time the system UI visibility changes, reapplies one fixed visibility flag value to the
 * activity's decor view, whatever the new value was.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

public final class FullScreenListener implements View.OnSystemUiVisibilityChangeListener {
    public final Activity activity;

    public FullScreenListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        Activity activity = this.activity;
        Intrinsics.checkParameterNotNull(activity, "$this_enableFullScreen");
        activity.getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
