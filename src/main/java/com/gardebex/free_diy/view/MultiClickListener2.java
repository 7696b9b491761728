/*
 * Shared click listener whose behavior is picked by the type fixed at construction, with target
 * and extra cast to different classes per type. Type 0 treats target as a MineOldFragment and
 * extra as a MaterialDialog; every other type treats target as a RankActivity and extra as its
 * ActivityRankLayoutBinding. Objects of the wrong classes for the type throw ClassCastException on
 * click, and a null activity or binding fails the not-null checks.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.adapter.RankRecycleViewAdapter;
import com.melritor.databinding.ActivityRankLayoutBinding;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.fragment.MineOldFragment;
import com.gardebex.ad_common.Source;

/**
 * OnClickListener whose body is selected by type.
 *
 * Type 0: MineOldFragment — open camera
 * Other types: RankActivity — switch to the local country tab
 */
public final class MultiClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public MultiClickListener2(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        Object extra = this.extra;
        switch (type) {
            case 0: {
                // Type 0: MineOldFragment — dismiss dialog, track camera choice, open the camera
                MineOldFragment fragment = (MineOldFragment) target;
                fragment.getClass();
                AndroidLogger.info("zjx", "openCamera click");
                ((MaterialDialog) extra).dismiss();
                Analytics.logEvent("personal_head_choose", "camera");
                fragment.activityCallbacks.openCamera(Source.OPEN_CAMERA_FROM_HEAD);
                break;
            }
            default: {
                // Other types: RankActivity — switch to local country tab
                RankActivity activity = (RankActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityRankLayoutBinding binding = (ActivityRankLayoutBinding) extra;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                RankRecycleViewAdapter adapter = activity.getAdapter();
                // index is -1 when there is no adapter or indexOfTab returns -1 for "local"; then
                // the click does nothing, and rank_click is logged only after an actual tab
                // switch.
                int index = adapter != null ? adapter.indexOfTab("local") : -1;
                if (index != -1) {
                    binding.rankContainer.setCurrentItem(index);
                    Analytics.logEvent("rank_click", "country");
                    break;
                }
                break;
            }
        }
    }
}
