/*
 * Writes a supplied VipCategoryAdapter into the given VipCategoryFragment's adapter field through
 * one static setter.
 */
package com.melritor.ui.fragment;

import com.melritor.adapter.VipCategoryAdapter;

public final class VipCategoryFragment_MembersInjector  {

  public static void injectMAdapter(VipCategoryFragment instance, VipCategoryAdapter mAdapter) {
    instance.adapter = mAdapter;
  }
}
