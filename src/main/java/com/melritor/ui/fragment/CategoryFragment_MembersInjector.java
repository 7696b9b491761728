/*
 * Stores a RecyclerCategoryAdapter in a CategoryFragment's mAdapter field through one static
 * method.
 */
package com.melritor.ui.fragment;

import com.melritor.adapter.RecyclerCategoryAdapter;

public final class CategoryFragment_MembersInjector {
  public static void injectMAdapter(CategoryFragment instance, RecyclerCategoryAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
