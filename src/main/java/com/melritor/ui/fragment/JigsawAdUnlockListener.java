/*
 * Reward-ad callback for a jigsaw image: once the ad has been fully watched, it unlocks the stored
 * path and starts an activity for that path through NewColorPresenterAutoBundle.
 */
package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.melritor.bean.explore_jigsaw_data.JigsawBean;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;

public final class JigsawAdUnlockListener extends RewardAdListenerAdapter {
    public final String path;
    public final FragmentActivity activity;

    public JigsawAdUnlockListener(FragmentActivity activity, String path) {
        this.path = path;
        this.activity = activity;
    }

    @Override
    public final void onAdFinishWatched() {
        String path = this.path;
        // The unlock runs before navigation, which uses the activity captured at construction.
        JigsawBean.jigsawUnLock(path);

        NewColorPresenterAutoBundle bundler = new NewColorPresenterAutoBundle();
        bundler.path = path;
        bundler.startActivity(activity);
    }
}
