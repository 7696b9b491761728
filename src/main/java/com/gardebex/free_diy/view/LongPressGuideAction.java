/*
 * Shows a long-press guide over a home list item. When run, it logs Like_show and opens a
 * full-screen transparent dialog. It then lifts the item's first child view out of the list and
 * places it in the dialog at the same window position, with a Lottie hint over it. The OK button
 * dismisses the dialog, and a dismiss listener receives the animation, the moved view and its
 * original parent. The fragment's guideHolder is cleared on every run, whether or not the dialog
 * appears.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.ui.fragment.HomeBaseFragment;

import io.reactivex.functions.Action;
import com.no.color.cn.R;

public final class LongPressGuideAction implements Action {
    public final RecyclerView.ViewHolder holder;
    public final HomeBaseFragment fragment;

    public LongPressGuideAction(RecyclerView.ViewHolder viewHolder, HomeBaseFragment homeBaseFragment) {
        this.holder = viewHolder;
        this.fragment = homeBaseFragment;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        RecyclerView.ViewHolder viewHolder = this.holder;
        HomeBaseFragment homeBaseFragment = this.fragment;
        Analytics.logEvent("Like_show");
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        FragmentActivity activity = homeBaseFragment.getActivity();
        // A fragment without an activity skips the guide but still reaches the line that clears
        // guideHolder.
        if (activity != null) {
            MaterialDialog dialog = DialogUtils.createFullScreenDialog(activity, R.layout.long_press_guide_layout, android.R.color.transparent);
            ViewGroup viewGroup = (ViewGroup) baseViewHolder.itemView;
            View childAt = viewGroup.getChildAt(0);
            int[] location = new int[2];
            childAt.getLocationInWindow(location);
            // An x position of 0 skips the guide and leaves the child in the list.
            if (location[0] != 0.0f) {
                // A View can have only one parent, so the child must leave the item before
                // frameLayout.addView below; otherwise that call would throw
                // IllegalStateException.
                viewGroup.removeView(childAt);
                View customView = dialog.getCustomView();
                if (customView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) customView.findViewById(ViewIds.long_press_container);
                    constraintLayout.getLayoutParams().width = DisplayUtils.defaultDisplayMetrics("context").widthPixels;
                    constraintLayout.getLayoutParams().height = DisplayUtils.defaultDisplayMetrics("context").heightPixels;
                    FrameLayout frameLayout = (FrameLayout) customView.findViewById(ViewIds.long_press_artwork_container);
                    ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
                    containerParams.width = childAt.getMeasuredWidth();
                    containerParams.height = childAt.getMeasuredHeight();
                    // Raises the artwork by a fifth of the item's height. For example, a child at
                    // y 800 in an item 500 px tall gets a top margin of 800 - 100 = 700.
                    int measuredHeight = (int) (location[1] - (viewGroup.getMeasuredHeight() * 0.2f));
                    containerParams.topMargin = measuredHeight;
                    containerParams.leftMargin = location[0];
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) customView.findViewById(ViewIds.long_press_guide_animation);
                    ConstraintLayout.LayoutParams animationParams = (ConstraintLayout.LayoutParams) lottieAnimationView.getLayoutParams();
                    // Offsets the animation from the artwork's corner: the top margin adds a third
                    // of the child's width, and the left margin adds a third of its height.
                    animationParams.topMargin = (childAt.getWidth() / 3) + measuredHeight;
                    animationParams.leftMargin = (childAt.getHeight() / 3) + containerParams.leftMargin;
                    lottieAnimationView.setLayoutParams(animationParams);
                    frameLayout.setLayoutParams(containerParams);
                    frameLayout.addView(childAt);
                    View okButton = customView.findViewById(ViewIds.long_press_guide_ok);
                    okButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                    okButton.setOnTouchListener(new ScaleTouchListener(0.96f));
                    dialog.setOnDismissListener(new LottieDismissListener(lottieAnimationView, childAt, viewGroup));
                    dialog.show();
                }
            }
        }
        // Runs on every path, including the exits for a null activity and for an x position of 0.
        homeBaseFragment.guideHolder = null;
    }
}
