/*
 * Shows a full-screen share page for a jigsaw file: initData passes the binding, file name and
 * share callback to ColorActivityShareFun, pushes the top view down by a tenth of the screen
 * height and starts the background animation, which onDestroy stops. An analytics event is logged
 * on each resume. fileName is set from the intent by JigsawShareActivityAutoBundle.bindIntentData.
 */
package com.melritor.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.cache.Cache;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.task.TaskManager;
import com.melritor.common.AnalyticsManager;
import com.melritor.databinding.ActivityJigsawColorShareBinding;
import com.melritor.utils.ColorActivityShareFun;
import com.telbelix.vick.mvp.IView;
import com.gardebex.free_diy.view.FragmentRefreshHost;
import com.gardebex.free_diy.view.PresenterHolder;
import com.gardebex.free_diy.view.ShareCallback;

public class JigsawShareActivity extends BaseVbActivity<PresenterHolder, ActivityJigsawColorShareBinding> implements FragmentRefreshHost, IView {

    public String fileName;
    public ShareCallback shareListener;
    /** Filled by JigsawShareActivity_MembersInjector. */
    public TaskManager mTaskManager;
    public LockFunctionManager mNewLockFunction;
    public Cache<String, Object> mCache;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        AnalyticsManager.log("dev", "mFileName = " + fileName);
        new ColorActivityShareFun(binding,this,fileName,shareListener);
        int height = this.getResources().getDisplayMetrics().heightPixels;
        // The top view's layout params must be ConstraintLayout params, or the cast throws.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) ((ActivityJigsawColorShareBinding) binding).top.getLayoutParams();
        // On a 2400 px tall screen the margin is 240 px.
        params.topMargin = (int) (0.1 * height);
        ((ActivityJigsawColorShareBinding) binding).top.setLayoutParams(params);
        ((ActivityJigsawColorShareBinding) binding).jigsawShareBg.startAnim();
    }

    @Override
    public void onDestroy() {
        // With no binding initData returned early, so no animation was started and none needs
        // stopping.
        if (binding != null) {
            ((ActivityJigsawColorShareBinding) binding).jigsawShareBg.stopAnim();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.logEvent("analytics_ji6");
    }
}
