/*
 * Returns a new DecoratedMediaCustomViewStyle for a media notification that uses custom views.
 */
package com.gardebex.free_diy.view;

import android.app.Notification;

public final class NotificationStyles {
    public static final Notification.DecoratedMediaCustomViewStyle createDecoratedMediaStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }
}
