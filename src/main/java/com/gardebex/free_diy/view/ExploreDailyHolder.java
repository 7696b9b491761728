/*
 * ExploreDailyContract implementation holding the activity it was built with and an initially
 * empty untyped map.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.activity.ExploreDailyActivity;

import java.util.HashMap;

public final class ExploreDailyHolder implements ExploreDailyContract {
    public final ExploreDailyActivity activity;
    public final HashMap entries;

    public ExploreDailyHolder(ExploreDailyActivity exploreDailyActivity) {
        this.activity = exploreDailyActivity;
        this.entries = new HashMap();
    }
}
