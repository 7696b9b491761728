/*
 * On click, opens the store page for a fixed package id from the top activity, passing a fixed
 * second string along.
 */
package com.gardebex.free_diy.view;

import android.view.View;

public final class OpenPaintBookListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        UrlOpener.openStore(ActivityStack.InstanceHolder.INSTANCE.getTopActivity(), "com.ideafun.paint.book", "92pix_MonthlyNative");
    }
}
