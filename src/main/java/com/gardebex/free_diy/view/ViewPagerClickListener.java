/*
 * Serves as the click handler for several screens, choosing the action by the id fixed at
 * construction and casting target to the type that action needs. Ids 0 to 4 dismiss an artwork
 * preview dialog, share from a jigsaw activity, toggle the feedback problems, finish the
 * achievements screen and open a rank help dialog; any other id dismisses the target dialog.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.databinding.DialogRankHelperLayoutBinding;
import com.melritor.ui.activity.NewAchieveActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;
import com.melritor.ui.activity.DragJigsawActivity;

import java.util.List;

public final class ViewPagerClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ViewPagerClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (id) {
            case 0: {
                ArtWorkPreviewBase artWorkPreviewBase = (ArtWorkPreviewBase) target;
                DialogFragment dialog = artWorkPreviewBase.dialog;
                if (dialog != null) {
                    // dismissAllowingStateLoss lets the dismissal go ahead even after the
                    // fragment's state has been saved; a null dialog is skipped.
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            case 1: {
                int flagNone = DragJigsawActivity.FLAG_NONE;
                DragJigsawActivity activity = (DragJigsawActivity) target;
                Intrinsics.f(activity, "this$0");
                activity.shareToMore(view);
                return;
            }
            case 2:
                ((FeedBackUsageFragment) target).toggleProblems();
                return;
            case 3: {
                int defaultCode = NewAchieveActivity.defaultCode;
                ((NewAchieveActivity) target).finish();
                return;
            }
            case 4: {
                int defaultTab = RankActivity.defaultTab;
                RankActivity activity = (RankActivity) target;
                Intrinsics.f(activity, "this$0");
                MaterialDialog dialog = DialogUtils.createWidthScaledDialog(
                        activity, LayoutResourceIds.dialog_rank_helper_layout,
                        android.R.color.transparent, 312.0f);
                // Touches outside the dialog do not cancel it, leaving the close button wired
                // below as the way to close it.
                dialog.setCanceledOnTouchOutside(false);
                View customView = dialog.getCustomView();
                // Without a custom view, the dialog is built but never shown, and no rank_click
                // event is logged.
                if (customView != null) {
                    DialogRankHelperLayoutBinding binding = DialogRankHelperLayoutBinding.bind(customView);
                    Intrinsics.e(binding, "bind(...)");
                    DialogDismissListener2 listener = new DialogDismissListener2(dialog, 2);
                    binding.closeButton.setOnClickListener(listener);
                    Analytics.logEvent("rank_click", "tips");
                    dialog.show();
                }
                return;
            }
            default: {
                List<String> expectedHashes = TownActivity.expectedHashes;
                ((MaterialDialog) target).dismiss();
                return;
            }
        }
    }
}
