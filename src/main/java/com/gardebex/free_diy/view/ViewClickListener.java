/*
 * Click listener that dispatches on mode, casting target to the type each mode needs: a preview
 * dialog, a daily explore item, a login transfer activity, or any FragmentActivity for the ranking
 * entry, which every mode from 3 up reaches.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.databinding.JigsawArtworkPreviewDialogLayoutBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.fragment.MineFragment;

public final class ViewClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                JigsawArtworkPreviewDialog dialog = (JigsawArtworkPreviewDialog) obj;
                JigsawArtworkPreviewDialogLayoutBinding jigsawArtworkPreviewDialogLayoutBinding = dialog.binding;
                // Acts only when the dialog has a binding and the clicked view is selected.
                if (jigsawArtworkPreviewDialogLayoutBinding != null && view.isSelected()) {
                    int i = dialog.currentPage;
                    // Page 0 and pages outside the pager's view list do nothing: with five views,
                    // pages 1 to 4 open the color page for the path at that index.
                    if (i > 0 && i < jigsawArtworkPreviewDialogLayoutBinding.pager.viewList.size()
                            && jigsawArtworkPreviewDialogLayoutBinding.pager.viewList.get(dialog.currentPage) != null) {
                        dialog.openColorPage((String) dialog.pathList.get(dialog.currentPage));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((ExploreDailyItem) obj).onGiftAnimationClick(view);
                return;
            case 2:
                LoginTransferActivity loginTransferActivity = (LoginTransferActivity) obj;
                int status = LoginTransferActivity.DEFAULT_STATUS;
                loginTransferActivity.showIntroDialog(false);
                return;
            default:
                // Without a cached profile the user gets a long toast, is sent to login and a
                // not-logged-in event is logged; otherwise the logged-in event is logged and the
                // ranking screen opens.
                if (BaseLoginPresenter.getCachedProfile() == null) {
                    int titleRes = StringResources.ranking_login_title;
                    FragmentActivity fragmentActivity = (FragmentActivity) obj;
                    Toast.makeText(fragmentActivity, titleRes, 1).show();
                    MineFragment.jumpToLogin(fragmentActivity, "rank", "rank");
                    AnalyticsEvents.onEvent("mywork_rank", "not");
                    return;
                }
                AnalyticsEvents.onEvent("mywork_rank", "logged_in");
                ActivityStack.InstanceHolder.INSTANCE.startActivity(RankActivity.class);
                return;
        }
    }
}
