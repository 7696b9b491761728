/*
 * Injects five collaborators into a BaseSubCreateFragment: its CreateAdapter, grid layout manager,
 * divider decoration, artwork list and shared cache. All are plain references assigned straight to
 * fields, with no null checks and no required order between the methods.
 */
package com.melritor.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.CreateAdapter;
import com.melritor.dao.bean.ArtWork;

import java.util.List;

public final class BaseSubCreateFragment_MembersInjector {
  public static void injectMCreateAdapter(BaseSubCreateFragment instance,
      CreateAdapter mCreateAdapter) {
    instance.mCreateAdapter = mCreateAdapter;
  }

  public static void injectGridLayoutManager(BaseSubCreateFragment instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  public static void injectGridDividerItemDecoration(BaseSubCreateFragment instance,
      GridDividerItemDecoration gridDividerItemDecoration) {
    instance.gridDividerItemDecoration = gridDividerItemDecoration;
  }

  public static void injectArtWorkList(BaseSubCreateFragment instance,
      List<ArtWork> artWorkList) {
    // The List reference is kept as given, so changes made through either reference are seen by
    // both holders.
    instance.artWorkList = artWorkList;
  }

  public static void injectMCache(BaseSubCreateFragment instance, Cache<String, Object> mCache) {
    instance.mCache = mCache;
  }
}
