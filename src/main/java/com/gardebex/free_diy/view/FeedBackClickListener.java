/*
 * Closes the feedback screen: a tap on its close image finishes the activity given at
 * construction.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.activity.FeedBackActivity;

/**
 * The close image of the feedback screen: closes the screen.
 */
public final class FeedBackClickListener implements View.OnClickListener {
    /**
     * The screen to close; this listener holds it for as long as the listener lives.
     */
    public final FeedBackActivity activity;
    public final int type;

    public FeedBackClickListener(FeedBackActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
