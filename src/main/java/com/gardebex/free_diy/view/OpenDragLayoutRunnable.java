/*
 * A Runnable that passes SmartDragLayout.a the distance from the current scroll to maxY, with
 * true, and then marks the layout's status as Opening.
 */
package com.gardebex.free_diy.view;

import com.lxj.xpopup.enums.LayoutStatus;
import com.lxj.xpopup.widget.SmartDragLayout;

public final class OpenDragLayoutRunnable implements Runnable {
    public final SmartDragLayout layout;

    public OpenDragLayoutRunnable(SmartDragLayout smartDragLayout) {
        this.layout = smartDragLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SmartDragLayout smartDragLayout = this.layout;
        // For example, maxY 600 and scrollY 200 pass 400.
        SmartDragLayout.a(smartDragLayout, smartDragLayout.maxY - smartDragLayout.getScrollY(), true);
        smartDragLayout.status = LayoutStatus.Opening;
    }
}
