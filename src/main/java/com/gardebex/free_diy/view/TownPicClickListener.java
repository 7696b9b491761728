/*
 * Click listener that captures a town picture, its key, the list, the position and the hosting
 * dialog, and on each click forwards them all to TownActivity.buyPicWithCoins.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

/**
 * Click listener that forwards a town picture purchase click to TownActivity.
 */
public final class TownPicClickListener implements View.OnClickListener {
    public final TownActivity activity;
    public final MaterialDialog dialog;
    public final int position;
    public final TownPicBean pic;
    public final String picKey;
    public final List picList;

    public TownPicClickListener(TownActivity activity,
                                MaterialDialog dialog,
                                int position,
                                TownPicBean pic,
                                String picKey,
                                List picList) {
        // All values are fixed here, so every click passes the same references captured at
        // construction.
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
        this.pic = pic;
        this.picKey = picKey;
        this.picList = picList;
    }

    @Override
    public final void onClick(View v) {
        // The activity goes in as an argument because buyPicWithCoins is static.
        TownActivity.buyPicWithCoins(activity, dialog, position, pic, picKey, picList);
    }
}
