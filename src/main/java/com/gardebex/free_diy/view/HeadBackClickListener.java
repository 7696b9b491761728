package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a screen's head bar: closes the screen it belongs to.
 */
public final class HeadBackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public HeadBackClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
