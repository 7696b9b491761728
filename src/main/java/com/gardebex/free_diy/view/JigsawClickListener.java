/*
 * Click listener that holds an activity, a dialog, a position and a delegate listener. On click,
 * it passes them with the clicked view to ExploreAtyJigsawItem.onInvitedUnlockClick.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;

public final class JigsawClickListener implements View.OnClickListener {
    public final Activity activity;
    public final MaterialDialog dialog;
    public final int position;
    public final View.OnClickListener listener;

    /**
     * The parameter order differs from the field order: position comes first and the dialog last.
     */
    public JigsawClickListener(int position, Activity activity, View.OnClickListener listener, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ExploreAtyJigsawItem.onInvitedUnlockClick(this.activity, this.dialog, this.position, this.listener, view);
    }
}
