/*
 * Screen that lists achievements in a RecyclerView and lets the user collect their rewards.
 * setupComponent builds the presenter, adapter, grid layout manager and divider. initViews then
 * wires them to the list and asks the presenter to load, and the result comes back through
 * showAchievements. Tapping an item calls reapReward and remembers the row, which is redrawn when
 * a "REAP_NEW_REWARDS" event arrives. Opening the screen also tells each of the user's day tasks
 * that achievements were browsed.
 */
package com.melritor.ui.activity;

import com.gardebex.free_diy.view.NamedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.cn.R;
import com.melritor.adapter.RecyclerAchieveAdapter;
import com.melritor.base.BasePActivity;
import com.melritor.mvp.presenter.AchievePresenter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.ui.view.AchieveComponent;
import com.melritor.ui.view.AchieveModule;
import com.melritor.ui.view.ComponentImpl;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.Achievement;
import com.melritor.ui.view.AchieveItem;
import com.melritor.ui.view.Provider;
import com.melritor.ui.view.DaggerModule;
import com.gardebex.free_diy.view.Subscribe;
import com.melritor.ui.view.LayoutManagerFactory;
import com.melritor.ui.view.ItemDecorationFactory;
import com.melritor.ui.view.AdapterFactory;
import com.melritor.ui.view.AchieveView;
import com.melritor.ui.view.TaskHolder;
import com.melritor.ui.view.Providers;

import java.util.List;

public class AchieveActivity extends BasePActivity<AchievePresenter> implements AchieveView {

    public RecyclerView mRecyclerView;

    public RecyclerAchieveAdapter adapter;

    public GridLayoutManager layoutManager;

    public GridDividerItemDecoration itemDecoration;

    public TaskHolder taskHolder;

    /**
     * Row waiting for a redraw after a reward tap; -1 means none.
     */
    public int pendingPosition = -1;

    public void back(View view) {
        finish();
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_achieve_new_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the analytics event on every resume, not just the first.
        ImageLoader.logEvent("analytics_ac1");
    }

    @Subscribe
    public void onRewards(NamedValue event) {
        if (event.name == "REAP_NEW_REWARDS") {
            // Only the last tapped row is refreshed, and the marker is reset so a later event does
            // nothing until another tap.
            if(adapter != null && pendingPosition != -1) {
                adapter.notifyItemChanged(pendingPosition);
                pendingPosition = -1;
            }
        }
    }

    @Override
    public void initViews() {
        // The lambda's own adapter parameter shadows the field, so the field is reached through
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AchieveItem achieveItem = (AchieveItem) this.adapter.getItem(position);
            Achievement achievement = achieveItem.achievement;
            if (achievement != null) {
                achievement.reapReward(this);
                // Remembered after reapReward returns; the redraw waits for the reward event.
                pendingPosition = position;
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(itemDecoration);
        // Loading is asynchronous; the list fills when showAchievements is called.
        presenter.loadAchievements();

        // Each day task is notified once per initViews call; nothing happens without a user task
        // or with an empty task list.
        if (taskHolder.userTask != null && ImageLoader.isNotEmpty(taskHolder.userTask.mDayTasks)) {
            for (ITask task : taskHolder.userTask.mDayTasks) {
                task.taskBrowseAchieve(taskHolder.userTask);
            }
        }
    }

    @Override
    public void setupComponent(AchieveComponent component) {
        // A null component fails at once with NullPointerException, before anything is built.
        if(component == null) {
            throw new NullPointerException();
        } else {
            ImageLoader.checkBuilderRequirement(this, AchieveView.class);
            ImageLoader.checkBuilderRequirement(component, AchieveComponent.class);
            DaggerModule module = new DaggerModule();
            // The three factories share one DaggerModule, and the layout manager and decoration
            // factories also get the AchieveModule built from the component.
            Provider adapterProvider = Providers.scoped((new AdapterFactory(module)));
            AchieveModule achieveModule = new AchieveModule(component);
            Provider layoutManagerProvider = Providers.scoped((new LayoutManagerFactory(module, achieveModule)));
            Provider decorationProvider = Providers.scoped((new ItemDecorationFactory(module, achieveModule)));
            this.presenter = new AchievePresenter(this);
            this.adapter = (RecyclerAchieveAdapter) adapterProvider.get();
            this.layoutManager = (GridLayoutManager) layoutManagerProvider.get();
            this.itemDecoration = (GridDividerItemDecoration) decorationProvider.get();

            // The component must be a ComponentImpl, otherwise this cast throws
            // ClassCastException.
            TaskHolder taskHolder = ((ComponentImpl)component).getTaskHolder();
            ImageLoader.checkNotNull(taskHolder, "Cannot return null from a non-@Nullable component method");
            this.taskHolder = taskHolder;
        }
    }

    @Override
    public void showAchievements(List<AchieveItem> data) {
        // Ignores results that arrive after the activity is no longer alive or before the adapter
        // exists.
        if (ImageLoader.isActivityAlive(this) && adapter != null) {
            adapter.setNewData(data);
        }
    }
}
