/*
 * Slides a PopupDrawerLayout's content view out of the layout toward the side named by its popup
 * position, and asks for the animation frame that draws it.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.widget.PopupDrawerLayout;

public final class DrawerSlideTask implements Runnable {

    /**
     * 抽屉布局。
     */
    public final PopupDrawerLayout drawerLayout;

    /**
     * 构造函数。
     *
     * @param drawerLayout 抽屉布局。
     */
    public DrawerSlideTask(PopupDrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void run() {
        // Aborting first stops any drag or settle in progress, so the new slide starts from
        // wherever the view is now.
        drawerLayout.b.abort();

        ViewDragHelper   dragHelper = drawerLayout.b;
        View             view       = drawerLayout.d;
        PopupPosition    position   = drawerLayout.e;
        // A left drawer ends one view-width left of the origin; any other position ends at the
        // layout's right edge. For example, a 300 px view on the left gives -300.
        int              startX     = (position == PopupPosition.Left ? -view.getMeasuredWidth() : drawerLayout.getMeasuredWidth());
        int              startY     = 0;
        dragHelper.smoothSlideViewTo(view, startX, startY);
        // Schedules a redraw on the next animation frame so the slide starts to render.
        ViewCompat.postInvalidateOnAnimation(drawerLayout);
    }
}
