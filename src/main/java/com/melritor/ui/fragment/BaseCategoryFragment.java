/*
 * Sets up and tears down the category RecyclerView and restores its scroll position. When the
 * RecyclerView stops scrolling, the first visible position is saved under the page title, and the
 * next setup scrolls back to it. An empty list swaps in an empty layout and auto-completes the
 * user's day tasks. Refresh events either redraw every row or remove one row by path.
 */
package com.melritor.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.databinding.FragmentCategoryBinding;
import com.melritor.task.subtask.common.ITask;
import com.melritor.utils.LongPressUtils;
import com.gardebex.free_diy.view.AppPreferences;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.telbelix.vick.integration.cache.Cache;
import javax.inject.Provider;
import com.gardebex.free_diy.view.ListUtil;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.MultiCallbackHandler;
import com.gardebex.free_diy.view.TitledItem;
import com.melritor.task.TaskManager;

/**
 * Abstract base fragment class for category views.
 * Handles RecyclerView setup, scroll state management, and adapter operations.
 */
public abstract class BaseCategoryFragment<P extends FragmentActivityListener> extends BaseVbFragment<P, FragmentCategoryBinding> implements TitledItem {

    /**
     * The scroll listener casts whatever layout manager is set to LinearLayoutManager, so the
     * provided GridLayoutManager satisfies that cast.
     */
    public Provider<GridLayoutManager> layoutManagerProvider;
    public Provider<GridDividerItemDecoration> decorationProvider;

    /**
     * Must be non-null whenever showEmptyView(true) runs.
     */
    public TaskManager taskHolder;

    /**
     * Shared cache for the fragment. Subclasses keep page data, the DataBean, analytics values and
     * reward_count in it.
     */
    public Cache<String, Object> extras;

    /**
     * Clear RecyclerView adapter, scroll listeners, and decorations.
     */
    public final void clearRecyclerView() {
        if (binding != null) {

            binding.rvCategory.setAdapter(null);
            binding.rvCategory.clearOnScrollListeners();

            binding.rvCategory.setLayoutManager(null);

            // Remove all item decorations
            int decorationCount = binding.rvCategory.getItemDecorationCount();
            if (decorationCount != 0) {
                // Removing from the last index down keeps the indices of the remaining decorations
                // valid.
                for (int i = decorationCount - 1; i >= 0; i--) {
                    binding.rvCategory.removeItemDecorationAt(i);
                }
            }
        }
    }

    /**
     * Setup RecyclerView scroll listener, LayoutManager and decoration, then restore the saved scroll position.
     */
    public final void setupRecyclerView(int size) {

        // Each call adds another scroll listener, so repeated setups need clearRecyclerView in
        // between or positions are saved more than once.
        if (binding == null) return;

        binding.rvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // Only the idle state saves a position, so flings and drags do not write
                        // preferences on every frame.
                        int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        AppPreferences.getInstance().prefs.save(position, getTitle());
                    }
                }
            }
        });


        binding.rvCategory.setLayoutManager(layoutManagerProvider.get());

        // itemDecoration
        GridDividerItemDecoration newDecoration = decorationProvider.get();
        int decorationCount = binding.rvCategory.getItemDecorationCount();
        // Existing decorations are removed before the new one is added, so repeated setup leaves
        // exactly one divider.
        for (int i = decorationCount - 1; i >= 0; i--) {
            binding.rvCategory.removeItemDecorationAt(i);
        }
        binding.rvCategory.addItemDecoration(newDecoration);

        // Falls back to position 0 when nothing has been saved under this title.
        int scrollIndex = AppPreferences.getInstance().prefs.getSharedPreferences().getInt(getTitle(), 0);
        binding.rvCategory.scrollToPosition(scrollIndex);

        showEmptyView(size == 0);
    }

    public void showEmptyView(boolean show) {
        // A false argument does nothing, so the empty layout, once set, is not swapped back here.
        if (!show || binding == null) return;

        View layout2 = LayoutInflater.from(getActivity()).inflate(LayoutResourceIds.hidden_all_complete_empty_layout, binding.layout, false);
        binding.layout.setRefreshContent(layout2);

        // With an empty list, every day task is given a chance to auto-complete against the user
        // task.
        if (taskHolder.mUserTask != null && ListUtil.isNotEmpty(taskHolder.mUserTask.mDayTasks)) {
            for (ITask task : taskHolder.mUserTask.mDayTasks) {
                task.autoComplete(taskHolder.mUserTask);
            }
        }
    }

    // Refresh events from the main screen (Refreshable.refresh) are handled by onRefresh.
    @Override
    public final void onRefreshEvent(Object event) {
        onRefresh(event);
    }

    public final void onRefresh(Object object) {
        // A null event redraws every row and a String event removes the row with that path. Events
        // of any other type are ignored.
        if (object == null) {
            AndroidLogger.i("dev", "title = " + getTitle() + " start refresh data");
            if (binding != null) {
                RecyclerView.Adapter adapter = binding.rvCategory.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (object instanceof String) {
            AndroidLogger.i("dev", "title = " + getTitle() + " start hidden refresh remove data ");
            String path = (String) object;

            if (binding != null) {
                RecyclerView.Adapter adapter = binding.rvCategory.getAdapter();
                if (adapter instanceof BaseQuickAdapter) {
                    LongPressUtils.removeItemByPath((BaseQuickAdapter) adapter, path, new MultiCallbackHandler(this));
                }
            }
        }
    }
}
