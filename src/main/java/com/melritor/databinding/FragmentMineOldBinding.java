/*
 * Binds an older mine screen layout: a FrameLayout root holding an app bar, a tab strip and a
 * ViewPager, plus an included header whose own binding is built here and kept as a field. inflate
 * produces the root and passes it to bind, which checks each required ID in order and throws with
 * the name of the first one missing.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class FragmentMineOldBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Built by the nested binding's bind on the included header view, so the nested bind runs before
   * this class checks its remaining IDs.
   */
  @NonNull
  public final FragmentMineOldHeadToolBinding headToolBinding;

  @NonNull
  public final ViewPager minePager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  public FragmentMineOldBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentMineOldHeadToolBinding headToolBinding, @NonNull ViewPager minePager,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headToolBinding = headToolBinding;
    this.minePager = minePager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is inflated unattached so that
   * bind receives the layout's own root.
   */
  @NonNull
  public static FragmentMineOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.fragment_mine_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineOldBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block early on the first missing view, whose ID is reported below.
    int id;
    missingId: {
      id = ViewIds.appbarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_mine_head_tool;
      View fragmentMineHeadTool = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadTool == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method before hidden_root or any
      // later ID is checked.
      FragmentMineOldHeadToolBinding headToolBinding = FragmentMineOldHeadToolBinding.bind(fragmentMineHeadTool);

      id = ViewIds.hidden_root;
      View hiddenRoot = ViewBindings.findChildViewById(rootView, id);
      if (hiddenRoot == null) {
        break missingId;
      }
      // The returned binding is not stored in any field; any exception from this call propagates
      // out of bind.
      HiddenLayoutBinding.bind(hiddenRoot);

      id = ViewIds.mine_container;
      ViewPager minePager = ViewBindings.findChildViewById(rootView, id);
      if (minePager == null) {
        break missingId;
      }

      id = ViewIds.show_root;
      // show_root must exist for bind to succeed, but the constructor does not receive it.
      CoordinatorLayout showRoot = ViewBindings.findChildViewById(rootView, id);
      if (showRoot == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout or a subclass, or this cast throws ClassCastException.
      return new FragmentMineOldBinding((FrameLayout) rootView, appBarLayout, headToolBinding,
          minePager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
