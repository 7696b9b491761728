/*
 * Static setters that wire a CategoryNavigationActivity with two independent grid lists, a cache
 * and a ColorImageManager. The injectors without a Top suffix fill the category fields, and the
 * Top ones fill the item fields, so each list gets its own GridLayoutManager, decoration and
 * adapter. A RecyclerView layout manager cannot be attached to two lists at once, so the two sets
 * must stay separate. Each call simply overwrites its field.
 */
package com.melritor.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.adapter.CategoryNavigationAdapter;

public final class CategoryNavigationActivity_MembersInjector {
  public static void injectMGridLayoutManager(CategoryNavigationActivity instance,
      GridLayoutManager mGridLayoutManager) {
    instance.categoryLayoutManager = mGridLayoutManager;
  }

  public static void injectMGridDividerItemDecoration(CategoryNavigationActivity instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.categoryItemDecoration = mGridDividerItemDecoration;
  }

  public static void injectMCategoryNavigationAdapter(CategoryNavigationActivity instance,
      CategoryNavigationAdapter mCategoryNavigationAdapter) {
    instance.categoryAdapter = mCategoryNavigationAdapter;
  }

  /**
   * Top variant: this second GridLayoutManager goes to itemLayoutManager and is paired with
   * itemDecoration and itemAdapter below.
   */
  public static void injectMGridLayoutManagerTop(CategoryNavigationActivity instance,
      GridLayoutManager mGridLayoutManagerTop) {
    instance.itemLayoutManager = mGridLayoutManagerTop;
  }

  public static void injectMGridDividerItemDecorationTop(CategoryNavigationActivity instance,
      GridDividerItemDecoration mGridDividerItemDecorationTop) {
    instance.itemDecoration = mGridDividerItemDecorationTop;
  }

  public static void injectMCategoryNavigationAdapterTop(CategoryNavigationActivity instance,
      CategoryItemNavigationAdapter mCategoryNavigationAdapterTop) {
    instance.itemAdapter = mCategoryNavigationAdapterTop;
  }

  /**
   * The shared cache is stored under the field name params.
   */
  public static void injectMCache(CategoryNavigationActivity instance,
      Cache<String, Object> mCache) {
    instance.params = mCache;
  }

  /**
   * The ColorImageManager is stored in the field pendingAction.
   */
  public static void injectMColorImageManager(CategoryNavigationActivity instance,
      ColorImageManager mColorImageManager) {
    instance.pendingAction = mColorImageManager;
  }
}
