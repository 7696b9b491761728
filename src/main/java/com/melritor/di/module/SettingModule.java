/*
 * Supplies the pieces of the settings screen's horizontal list: a RecyclerMusicAdapter bound to
 * the item_bgm_setting layout and the injected TaskManager, a horizontal LinearLayoutManager, and
 * a spacing decoration.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.no.color.cn.R;
import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.task.TaskManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {

    @Provides
    public RecyclerMusicAdapter provideAdapter(Application application, TaskManager taskManager) {
        // The adapter receives the application rather than an activity, together with the layout
        // resource and the TaskManager passed in.
        RecyclerMusicAdapter adapter = new RecyclerMusicAdapter(application,R.layout.item_bgm_setting,taskManager);
        return adapter;
    }

    @Provides
    public LinearLayoutManager provideLinearLayoutManager(Application application){
        // Passing false keeps the normal start-to-end item order instead of reversing it.
        return new LinearLayoutManager(application, RecyclerView.HORIZONTAL,false);
    }

    @Provides
    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application){
        int dp_6 = UiUtils.INSTANCE.dp2px(application,6);
        // Only one dp value is converted, and it is passed twice; the remaining eight spacing
        // arguments are zero.
        return new GridDividerItemDecoration(0, 1,dp_6,dp_6,0,0,0,0,0,0);
    }
}
