/*
 * Hides the tab bar by translating it down by its own height when nested content scrolls down, and
 * brings it back when the content scrolls up, without consuming any scroll. The hidden flag turns
 * each change of direction into one animation instead of one per scroll event. Each animation
 * replaces the one before it and reports its frames to a BehaviorOffsetUpdater built from this
 * behavior and the bar.
 */
package com.melritor.ui.view.navigation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.gardebex.free_diy.view.BehaviorOffsetUpdater;

/**
 * Slides the tab bar out on scrolling down and back on scrolling up, keeping the bottom margins
 * of topView and bottomView in step through BehaviorOffsetUpdater.
 */
public class NavigationTabBarBehavior extends CoordinatorLayout.Behavior<NavigationTabBar> {
    public static final int ANIMATION_DURATION = 300;

    public View topView;
    public View bottomView;
    public float topOffset;
    public float bottomOffset;
    public float bottomBase;
    /**
     * Set to true as soon as the hide animation is started, before it finishes.
     */
    public boolean hidden;
    public ViewPropertyAnimatorCompat translationAnimator;

    public NavigationTabBarBehavior() {
    }

    public NavigationTabBarBehavior(View topView, View bottomView, float bottomBase) {
        this.topView = topView;
        this.bottomView = bottomView;
        this.bottomBase = bottomBase;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NavigationTabBar child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Only vertical nested scrolls are followed.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NavigationTabBar child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // dy > 0 means the content is moving toward its end. consumed is left untouched, so the
        // scrolling view gets the full distance.
        if (dy > 0 && !hidden) {
            hidden = true;
            animateOffset(child, child.getBarHeight());
        } else if (dy < 0 && hidden) {
            hidden = false;
            animateOffset(child, 0);
        }
    }

    public void animateOffset(NavigationTabBar child, float offset) {
        if (translationAnimator != null) {
            // Cancelling leaves the bar where it is, so a quick reversal starts from the current
            // position.
            translationAnimator.cancel();
        }
        translationAnimator = ViewCompat.animate(child)
                .setDuration(ANIMATION_DURATION)
                .setUpdateListener(new BehaviorOffsetUpdater(this, child))
                .translationY(offset);
        translationAnimator.start();
    }
}
