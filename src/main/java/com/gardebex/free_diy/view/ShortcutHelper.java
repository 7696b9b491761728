/*
 * Forwards a list of dynamic shortcuts to the given Android ShortcutManager.
 */
package com.gardebex.free_diy.view;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutHelper {
    public static void addShortcuts(ShortcutManager manager, List shortcuts) {
        manager.addDynamicShortcuts(shortcuts);
    }
}
