package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.adapter.FeedbackUsagePictureAdapter;

/**
 * kind 0: the adapter's last tile hands its click to the listener the page set on the adapter.
 */
public final class AddPictureClickListener implements View.OnClickListener {
    public final FeedbackUsagePictureAdapter adapter;
    public final int kind;

    public AddPictureClickListener(FeedbackUsagePictureAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onClick(view);
        }
    }
}
