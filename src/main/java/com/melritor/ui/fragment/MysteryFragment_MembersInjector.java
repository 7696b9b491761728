/*
 * Writes a RecyclerMysteryAdapter into a MysteryFragment's mysteryAdapter field through one static
 * method.
 */
package com.melritor.ui.fragment;

import com.melritor.adapter.RecyclerMysteryAdapter;

public final class MysteryFragment_MembersInjector {
  public static void injectMAdapter(MysteryFragment instance, RecyclerMysteryAdapter mAdapter) {
    instance.mysteryAdapter = mAdapter;
  }
}
