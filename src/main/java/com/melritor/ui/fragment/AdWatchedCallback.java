/*
 * Handles the end of a watched reward ad that was started from an image's bonus dialog. It logs
 * the completion, closes that dialog, calls DataBaseManager.toolPlus(1, 1, 1), and then opens the
 * image through the global click handler. The handler gets the fragment's shared extras and the
 * adapter and position captured when the dialog was built.
 */
package com.melritor.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.kt_activity.MainActivity;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;

public final class AdWatchedCallback extends RewardAdListenerAdapter {

    public final BaseAllCategoryFragment fragment;

    public final MaterialDialog dialog;
    public final String path;
    public final RecyclerView.Adapter adapter;

    public final int index;

    public AdWatchedCallback(BaseAllCategoryFragment fragment,
                             MaterialDialog dialog,
                             String path,
                             RecyclerView.Adapter adapter,
                             int index){
        this.fragment = fragment;

        this.dialog = dialog;
        this.path = path;
        this.adapter = adapter;
        this.index = index;
    }


    @Override
    public final void onAdFinishWatched() {
        Analytics.logEventWithValue("ad_done_total","home_challenge_pic");
        dialog.dismiss();
        DataBaseManager.getInstance().toolPlus(1, 1,  1);
        // The global handler is called directly rather than through onImageClick, so the
        // 100-by-100 reward check and the reward_count update are not run a second time. The index
        // is the one saved at construction, so a list change while the ad plays leaves it pointing
        // at whatever row now holds that position.
        MainActivity.GlobalItemClickHandler.onGlobalItemClick(path, fragment.extras, adapter, index, false);
    }

}
