/*
 * Abstract base for popup animations that holds the animated view, an int offset and a
 * PopupAnimation kind, and leaves show, dismiss and update to subclasses. Both state flags start
 * false and are not changed here.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    public View contentView;
    public final int offset;
    public final PopupAnimation animation;
    public boolean isCreated = false;
    public boolean isDismissed = false;

    public PopupAnimator(View view, int offset, PopupAnimation popupAnimation) {
        this.contentView = view;
        this.offset = offset;
        this.animation = popupAnimation;
    }

    public abstract void dismiss();

    public abstract void show();

    public abstract void update();
}
