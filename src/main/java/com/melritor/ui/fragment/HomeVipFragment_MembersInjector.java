/*
 * Stores a ColorImageManager in a HomeVipFragment's field named billingHelper through one static
 * method.
 */
package com.melritor.ui.fragment;

import com.melritor.ab_test.ColorImageManager;

public final class HomeVipFragment_MembersInjector {
  public static void injectMColorImageManager(HomeVipFragment instance,
      ColorImageManager mColorImageManager) {
    instance.billingHelper = mColorImageManager;
  }
}
