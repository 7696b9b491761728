/*
 * An animator update listener that hands each float animated value to the tab bar's
 * applyAnimatedFraction, so the bar tracks the animation frame by frame.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

import com.melritor.ui.view.navigation.NavigationTabBar;

public final class NavigationTabBarListener implements ValueAnimator.AnimatorUpdateListener {
    public final NavigationTabBar tabBar;

    public NavigationTabBarListener(NavigationTabBar tabBar) {
        this.tabBar = tabBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        NavigationTabBar tabBar = this.tabBar;
        // The cast throws if the animator produces values other than Float.
        float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
        tabBar.applyAnimatedFraction(floatValue);
    }
}
