/*
 * Provides the pieces of the invited task list: a new adapter, a one-column GridLayoutManager, and
 * a divider decoration whose offsets are converted from dp to pixels with UiUtils.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.InvitedTaskListAdapter;

public class InvitedModule {

    public InvitedTaskListAdapter provideBonusAdapter() {
        return new InvitedTaskListAdapter();
    }

    public GridLayoutManager provideGridLayoutManager(Application application) {
        return new GridLayoutManager(application, 1);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
        int offsetTop = UiUtils.INSTANCE.dp2px(application, 23);
        // offsetLeft is passed twice, as the fifth and sixth arguments. The top value of 23 dp and
        // the bottom value of 15 dp follow it.
        int offsetLeft = UiUtils.INSTANCE.dp2px(application, 12.5f);
        int offsetBottom = UiUtils.INSTANCE.dp2px(application, 15);
        return new GridDividerItemDecoration(1, 1, 0, 0, offsetLeft, offsetLeft, offsetTop, offsetBottom, 0, 0);
    }
}
