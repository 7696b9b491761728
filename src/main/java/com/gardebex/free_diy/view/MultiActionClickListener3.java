/*
 * One click listener class serves several screens: kind picks a branch, and target is cast to the
 * type that branch needs. Pairing a kind with the wrong target therefore throws
 * ClassCastException. Kind 0 drives the category navigation buttons by view id, and kind 1 asks
 * the jigsaw preview dialog to confirm a reset. Kind 2 hides the share preview, and any other kind
 * finishes a MoreDetailActivity.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.databinding.ActivityCategoryNavigationLayoutBinding;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.activity.NewAchieveActivity;
import com.melritor.ui.fragment.BaseDiyShareMultiFragment;
import com.melritor.ui.fragment.DiyShareThreeFragment;

public final class MultiActionClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    CategoryNavigationActivity activity = (CategoryNavigationActivity)target;
                    // Nothing runs while the binding is null. Ids other than edit,
                    // navigation_achieve and navigation_close are ignored.
                    if (activity.binding != null) {
                        int id = view.getId();
                        if (id == ViewIds.edit) {
                            CategoryNavigationAdapter adapter = activity.categoryAdapter;
                            if (adapter != null) {
                                // Edit flips shouldAnimate, cancels running animations and rebinds
                                // every row so the new state shows at once.
                                adapter.shouldAnimate = !adapter.shouldAnimate;
                                adapter.cancelAnimations();
                                adapter.notifyDataSetChanged();
                                // Turning shouldAnimate on labels the button done. Turning it off
                                // restores nav_edit and calls saveCategoryOrder, so the order is
                                // saved only on that second press.
                                if (activity.categoryAdapter.shouldAnimate) {
                                    ((ActivityCategoryNavigationLayoutBinding)activity.binding).edit.setText(StringResources.done);
                                } else {
                                    ((ActivityCategoryNavigationLayoutBinding)activity.binding).edit.setText(StringResources.nav_edit);
                                    activity.saveCategoryOrder();
                                }
                            }
                        } else if (id == ViewIds.navigation_achieve) {
                            AnalyticsEvents.logEventWithParam("badge_enter", "nav");
                            ActivityStack.InstanceHolder.INSTANCE.startActivity(NewAchieveActivity.class);
                            // Runs after NewAchieveActivity has been opened and hands the activity
                            // a 500 ms delay.
                            activity.runDelayed(500L);
                        } else if (id == ViewIds.navigation_close) {
                            activity.onBackPressed();
                        }
                    }
                    return;
                }
            case 1:
                {
                    JigsawArtworkPreviewDialog handler = (JigsawArtworkPreviewDialog)target;
                    // An unselected view is ignored. The SelectClickAction passed to the confirm
                    // wraps this same dialog.
                    if (view.isSelected()) {
                        handler.showResetConfirm(new SelectClickAction(handler));
                    }
                    return;
                }
            case 2:
                {
                    BaseDiyShareMultiFragment fragment = (DiyShareThreeFragment)target;
                    fragment.getShareActivity().hidePreview();
                    return;
                }
            default:
                {
                    ((MoreDetailActivity)target).finish();
                    return;
                }
        }
    }
}
