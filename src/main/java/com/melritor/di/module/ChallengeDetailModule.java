/*
 * Supplies a single-column vertical list for challenge details: an adapter that starts with an
 * empty list, a LinearLayoutManager and a divider decoration with span 1. Each method returns a
 * new object.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeDetailNewAdapter;

import java.util.ArrayList;

public class ChallengeDetailModule {
    public ChallengeDetailNewAdapter provideAdapter(){
      return new ChallengeDetailNewAdapter(new ArrayList<>());
    }

    /**
     * Despite its name, this returns a vertical, non-reversed LinearLayoutManager, and callers
     * receive that type.
     */
    public LinearLayoutManager provideGridLayoutManager(Application application) {
        return new LinearLayoutManager(application, RecyclerView.VERTICAL, false);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
        // Ten arguments mix literal zeros with 7 dp and 18 dp values. The span argument is 1,
        // matching the single column.
        return new GridDividerItemDecoration(1, 1,
                0, 0,
                UiUtils.INSTANCE.dp2px(application, 7f), UiUtils.INSTANCE.dp2px(application, 7f), 0,
                UiUtils.INSTANCE.dp2px(application, 18f), 0, 0);
    }
}
