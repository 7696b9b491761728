/*
 * Keeps the views above and below a NavigationTabBar in step with the bar while the bar is
 * translated. On each animation frame, the behavior's topView and bottomView get a new bottom
 * margin computed from the animated view's translationY, and a relayout is requested for each. The
 * offsets are also written back into the behavior's topOffset and bottomOffset, which are shared
 * with whatever else reads that behavior.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.melritor.ui.view.navigation.NavigationTabBar;
import com.melritor.ui.view.navigation.NavigationTabBarBehavior;

public final class BehaviorOffsetUpdater implements androidx.core.view.ViewPropertyAnimatorUpdateListener {

    public final NavigationTabBarBehavior behavior;
    public final NavigationTabBar tabBar;

    public BehaviorOffsetUpdater(NavigationTabBarBehavior navigationTabBarBehavior, NavigationTabBar navigationTabBar) {
        this.behavior = navigationTabBarBehavior;
        this.tabBar = navigationTabBar;
    }

    @Override

    public final void onAnimationUpdate(View view) {
        NavigationTabBarBehavior behavior = this.behavior;
        View view2 = behavior.topView;
        // The view is adjusted only when it exists and has margin layout params. Otherwise it is
        // skipped and topOffset keeps its old value.
        if (view2 != null && (view2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            // The margin follows the bar's visible height. For example, a bar height of 56 and a
            // translationY of 20 give an offset of 36, which is truncated to int when it is
            // applied.
            behavior.topOffset = this.tabBar.getBarHeight() - view.getTranslationY();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) behavior.topView.getLayoutParams();
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, (int) behavior.topOffset);
            behavior.topView.requestLayout();
        }
        View view3 = behavior.bottomView;
        if (view3 != null && (view3.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) behavior.bottomView.getLayoutParams();
            float translationY = view.getTranslationY();
            // bottomBase is the resting margin. For example, a base of 100 and a translationY of
            // 30 give 70, and any fraction is cut off by the int cast below.
            behavior.bottomOffset = behavior.bottomBase - translationY;
            marginLayoutParams2.setMargins(marginLayoutParams2.leftMargin, marginLayoutParams2.topMargin, marginLayoutParams2.rightMargin, (int) behavior.bottomOffset);
            behavior.bottomView.requestLayout();
        }
    }
}
