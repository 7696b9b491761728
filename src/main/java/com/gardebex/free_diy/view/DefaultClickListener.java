package com.gardebex.free_diy.view;

import android.view.View;

/**
 * Banner link of a type this build does not handle: the click is only logged.
 */
public final class DefaultClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AndroidLogger.i("dev", "unknown banner click");
    }
}
