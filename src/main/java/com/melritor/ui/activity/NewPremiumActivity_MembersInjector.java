/*
 * A single static setter that stores a FragmentPagerAdapter in a NewPremiumActivity's pagerAdapter
 * field.
 */
package com.melritor.ui.activity;

import androidx.fragment.app.FragmentPagerAdapter;

public final class NewPremiumActivity_MembersInjector {
  public static void injectMAdapter(NewPremiumActivity instance,
      FragmentPagerAdapter mAdapter) {
    instance.pagerAdapter = mAdapter;
  }
}
