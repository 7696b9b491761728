/*
 * Click listener shared by several screens: kind decides which type the stored target is cast to
 * and what a click does. The five branches request a jigsaw unlock, show the default reward
 * dialog, delete an artwork preview, dismiss a login dialog, or open the policy web dialog.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.adapter.DragBottomAdapter;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.fragment.artwork.JigsawArtWorkPreview;
import com.melritor.ui.kt_activity.DragJigsawUnlockHelper;
import com.gardebex.ad_cn.activity.PolicyActivity;

// 点击事件分发器 - 分发点击
public final class ClickDispatcher6 implements View.OnClickListener {
    /**
     * Must match the target's type: 0 DragBottomAdapter, 1 ExploreDailyActivity, 2
     * JigsawArtWorkPreview, 3 LoginTransferActivity, and any other value PolicyActivity. A
     * mismatch throws ClassCastException on the first click.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher6(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    DragJigsawUnlockHelper clickState = ((DragBottomAdapter)target).clickState;
                    // The adapter's clickState may be unset, in which case the click does nothing.
                    if (clickState != null) {
                        clickState.requestUnlockDateJigsaw();
                    }
                    return;
                }
            case 1:
                {
                    ExploreDailyActivity exploreDailyActivity = (ExploreDailyActivity)target;
                    // The callback is built around the same activity, and the reward dialog uses
                    // the activity's mNewLockFunction.
                    LockRewardHelperKt.showDefaultRewardDialog(exploreDailyActivity.mNewLockFunction, new DailyRewardCallback(exploreDailyActivity));
                    return;
                }
            // The clicked view is passed to delete, which only null-checks it before asking for
            // confirmation.
            case 2:
                ((JigsawArtWorkPreview)target).delete(view);
                return;
            case 3:
                {
                    int status = LoginTransferActivity.DEFAULT_STATUS;
                    // Guess: the login screens' one held dialog (BaseLoginActivity.transferErrorDialog)
                    // is the tip dialog; dismissDialog closes and clears it.
                    ((LoginTransferActivity)target).dismissDialog();
                    return;
                }
            // Every kind other than 0 to 3 lands here, and the target must then be a
            // PolicyActivity.
            default:
                {
                    int mode = PolicyActivity.MODE;
                    PolicyActivity policyActivity = (PolicyActivity)target;
                    Intrinsics.checkNotNullParameter(policyActivity, "this$0");
                    WebDialogUtils.showWebDialog(policyActivity, 250, "https://www.policy-host.example/app/Privacy.html");
                    return;
                }
        }
    }
}
