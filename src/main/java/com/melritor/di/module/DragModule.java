/*
 * Builds the RecyclerView parts for the drag screen: two adapters, a horizontal
 * LinearLayoutManager and a grid divider whose spacings are converted from dp for the given
 * Application. Each method creates a new object on every call and keeps no state.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.DragBottomAdapter;
import com.melritor.adapter.DragContentItemAdapter;

public class DragModule {

    public DragBottomAdapter provideDragBottomAdapter() {
        return new DragBottomAdapter();
    }

    public DragContentItemAdapter provideDragContentAdapter() {
        return new DragContentItemAdapter();
    }

    public LinearLayoutManager provideLinearLayoutManager(Application application) {
        // The false flag keeps items in start-to-end order rather than reversed.
        return new LinearLayoutManager(application,RecyclerView.HORIZONTAL,false);
    }

    public GridDividerItemDecoration provideGridDivider(Application application){
        // horiN goes into two constructor slots and verN into two others, so those pairs always
        // get equal spacing.
        int horiN = UiUtils.INSTANCE.dp2px(application,2f);
        int verN = UiUtils.INSTANCE.dp2px(application,11.5f);
        return new GridDividerItemDecoration(0,1,horiN,horiN,0,0,0,0,verN,verN);
    }

}
