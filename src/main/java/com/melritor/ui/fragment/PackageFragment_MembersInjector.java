/*
 * Gives a PackageFragment its PackageAdapter directly. The divider decoration and the grid layout
 * manager come as javax.inject.Provider objects that the fragment resolves with get() when it
 * needs them. The three methods are independent single field writes.
 */
package com.melritor.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.PackageAdapter;

import javax.inject.Provider;

public final class PackageFragment_MembersInjector {
  public static void injectMAdapter(PackageFragment instance, PackageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMDividerItemDecoration(PackageFragment instance,
      Provider<GridDividerItemDecoration> mDividerItemDecoration) {
    instance.mDividerItemDecoration = mDividerItemDecoration;
  }

  public static void injectMGridLayoutManager(PackageFragment instance,
      Provider<GridLayoutManager> mGridLayoutManager) {
    instance.mGridLayoutManager = mGridLayoutManager;
  }
}
