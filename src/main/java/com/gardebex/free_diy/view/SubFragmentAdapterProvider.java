/*
 * Provider that builds a new SubFragmentAdapter on each get, using the fragment list from one
 * provider and the FragmentManager held by an ActivityHolder.
 */
package com.gardebex.free_diy.view;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.fragment.BaseSubCreateFragment;

import java.util.List;

public final class SubFragmentAdapterProvider implements DaggerProvider {
   public final ListProvider<List<BaseSubCreateFragment>> fragmentsProvider;
   public final ActivityHolder fragmentHolder;

   public SubFragmentAdapterProvider(UtilityDispatcher dispatcher, ListProvider fragmentsProvider, ActivityHolder fragmentHolder) {
      this.fragmentsProvider = fragmentsProvider;
      this.fragmentHolder = fragmentHolder;
   }

   @Override
   public final Object get() {
      List<BaseSubCreateFragment> fragments = this.fragmentsProvider.get();
      // The holder's instance must be a FragmentManager; any other non-null object fails this cast
      // with ClassCastException.
      FragmentManager fragmentManager = (FragmentManager)this.fragmentHolder.instance;
      return new SubFragmentAdapter(fragmentManager, fragments);
   }
}
