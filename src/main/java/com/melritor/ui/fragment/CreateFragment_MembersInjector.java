/*
 * Provides a CreateFragment with a CreamExtends instance, the shared cache, a list of
 * BaseSubCreateFragment pages and a FragmentPagerAdapter. Each method overwrites one field and can
 * be called on its own.
 */
package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentPagerAdapter;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.ui.activity.CreamExtends;

import java.util.List;

public final class CreateFragment_MembersInjector {
  public static void injectMCreamExtends(CreateFragment instance, CreamExtends mCreamExtends) {
    instance.mCreamExtends = mCreamExtends;
  }

  public static void injectMCache(CreateFragment instance, Cache<String, Object> mCache) {
    instance.mCache = mCache;
  }

  public static void injectMData(CreateFragment instance, List<BaseSubCreateFragment> mData) {
    // The page list reference is stored as given, not copied.
    instance.mData = mData;
  }

  public static void injectMFragmentPagerAdapter(CreateFragment instance,
      FragmentPagerAdapter mFragmentPagerAdapter) {
    instance.mFragmentPagerAdapter = mFragmentPagerAdapter;
  }
}
