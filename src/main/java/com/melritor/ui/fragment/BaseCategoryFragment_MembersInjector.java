/*
 * Wires four dependencies into a BaseCategoryFragment of any FragmentActivityListener type P. The
 * decoration and the layout manager come as javax.inject.Provider objects, so the fragment stores
 * factories and must call get() to obtain each instance. The cache and the TaskManager are stored
 * directly.
 */
package com.melritor.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.task.TaskManager;

import javax.inject.Provider;

public final class BaseCategoryFragment_MembersInjector<P extends FragmentActivityListener> {
  public static <P extends FragmentActivityListener> void injectMItemDecoration(BaseCategoryFragment<P> instance,
      Provider<GridDividerItemDecoration> mItemDecoration) {
    // Storing the Provider lets the fragment ask for a decoration when it needs one, instead of
    // holding one fixed object from injection time.
    instance.decorationProvider = mItemDecoration;
  }

  public static <P extends FragmentActivityListener> void injectMGridLayoutManager(BaseCategoryFragment<P> instance,
      Provider<GridLayoutManager> mGridLayoutManager) {
    instance.layoutManagerProvider = mGridLayoutManager;
  }

  public static <P extends FragmentActivityListener> void injectMGlobalCache(BaseCategoryFragment<P> instance,
      Cache<String, Object> mGlobalCache) {
    // The global cache is kept in the field named extras.
    instance.extras = mGlobalCache;
  }

  public static <P extends FragmentActivityListener> void injectMTaskManager(BaseCategoryFragment<P> instance,
      TaskManager mTaskManager) {
    instance.taskHolder = mTaskManager;
  }
}
