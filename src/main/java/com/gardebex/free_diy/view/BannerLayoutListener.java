package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.no.color.cn.R;

/**
 * Added once to a screen's banner container (colour screen, DIY screen): after each layout the
 * container keeps at least the height of the tallest banner it has held, so a banner that is
 * replaced by a new one does not make the screen above it jump. (What the listener did is a guess
 * from where it is added.)
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;

    public BannerLayoutListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        View container = activity.findViewById(R.id.bannerContainer);
        if (!(container instanceof ViewGroup) || ((ViewGroup) container).getChildCount() == 0) {
            return;
        }
        int height = ((ViewGroup) container).getChildAt(0).getHeight();
        if (height > container.getMinimumHeight()) {
            container.setMinimumHeight(height);
        }
    }
}
