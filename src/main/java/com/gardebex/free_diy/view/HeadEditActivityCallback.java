/*
 * Keeps a HeadEditActivity reference behind the MarkerInterface2 type and adds no behavior of its
 * own.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.activity.HeadEditActivity;

public final class HeadEditActivityCallback implements MarkerInterface2 {

    public final HeadEditActivity activity;

    public HeadEditActivityCallback(HeadEditActivity activity) {
        this.activity = activity;
    }
}
