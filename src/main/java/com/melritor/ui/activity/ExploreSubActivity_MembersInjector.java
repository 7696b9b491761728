/*
 * A single generic setter that hands any ExploreSubActivity the shared string-keyed cache through
 * its cache field, whatever its listener and view-binding types.
 */
package com.melritor.ui.activity;

import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.FragmentActivityListener;

public final class ExploreSubActivity_MembersInjector<P extends FragmentActivityListener, V extends ViewBinding> {
  public static <P extends FragmentActivityListener,V extends ViewBinding> void injectMCache(
      ExploreSubActivity<P, V> instance, Cache<String, Object> mCache) {
    instance.cache = mCache;
  }
}
